package no.velvavan.reiseguide.system.network.models
