package no.velvavan.reiseguide.ui.common
