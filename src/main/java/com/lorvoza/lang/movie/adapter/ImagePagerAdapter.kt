/*
 * Shows a list of image URLs as full-screen pages in a RecyclerView, one page per URL, with Glide
 * loading each picture into the page's image view. A tap anywhere on a page reports to the
 * callback with a null result, leaving the meaning of a tap to the host.
 */
package com.lorvoza.lang.movie.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback

class ImagePagerAdapter(private val imageUrls: List<String>, val callback: Callback<Void?>) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_full_screen_image, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // position always falls within the list because getItemCount returns imageUrls.size; an
        // empty list shows no pages.
        val pic = imageUrls[position]
        Glide.with(holder.itemView.context).load(pic).into(holder.imageView)
        holder.itemView.setOnClickListener {
            callback.onResult(null)
        }
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.fullScreenImageView)
    }
}
