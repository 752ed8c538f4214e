/*
 * Lists suggested breeds as cards with name, match score and description. It edits the caller's
 * set of picked names in place, so the picks need no copying back, and onSelectionChanged lets the
 * caller react to each change.
 */
package com.evtavio.main.petFinder.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.entities.petFinder.PetFinderBreed
import com.evtavio.main.R
import com.evtavio.main.databinding.ItemPetFinderListingBinding

/** One card per breed; tapping a card adds it to or removes it from [selected], then calls [onSelectionChanged]. */
class PetFinderBreedsAdapter(
    private val breeds: List<PetFinderBreed>,
    private val selected: MutableSet<String>,
    private val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<PetFinderBreedsAdapter.Row>() {

    class Row(val binding: ItemPetFinderListingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = breeds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(ItemPetFinderListingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val breed = breeds[position]
        with(holder.binding) {
            nameText.text = breed.name
            scoreText.text = root.context.getString(R.string.pet_finder_match_score, breed.score)
            descriptionText.text = breed.description
            // INVISIBLE rather than GONE keeps the card's layout the same either way.
            selectedImage.visibility = if (breed.name in selected) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // remove returns false when the name was absent, which turns one tap into a
                // toggle; two breeds with the same name toggle together.
                if (!selected.remove(breed.name)) selected.add(breed.name)
                // The holder's position is read at tap time, since the bound position may be
                // stale; rebinding updates the tick.
                notifyItemChanged(holder.bindingAdapterPosition)
                onSelectionChanged()
            }
        }
    }
}
