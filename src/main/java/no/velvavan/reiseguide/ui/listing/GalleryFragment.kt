/*
 * Shows the images of the listing that the repository currently holds, one bound page per image.
 * The list is read once, when the view is created, so later listing changes do not update the
 * pager.
 */
package no.velvavan.reiseguide.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentGalleryBinding
import no.velvavan.reiseguide.databinding.GalleryPageBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Image
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter

/**
 * Pages through the loaded listing's images, starting at the one with the "image_id" argument.
 */
class GalleryFragment : Fragment() {

    /**
     * Created with the fragment, not the view, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapter = SimpleListAdapter<Image, GalleryPageBinding>(R.layout.gallery_page)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // Any state other than Loaded, or a listing without images, gives an empty pager.
        val images = (listingRepository.listing.value as? Stated.Loaded)?.value?.images.orEmpty()
        adapter.onBindView = { page, image ->
            page.image.load(image.largest) {
                // When loading fails, the warning icon is shown in place of the image.
                error(R.drawable.ic_warning)
            }
        }
        adapter.items = images
        binding.viewPager.adapter = adapter
        // A missing key reads as 0, and a null bundle matches no image. When nothing matches,
        // indexOfFirst gives -1, which is coerced to page 0. Passing false skips the scroll
        // animation.
        binding.viewPager.setCurrentItem(images.indexOfFirst { it.id == arguments?.getInt("image_id") }.coerceAtLeast(0), false)
        return binding.root
    }
}
