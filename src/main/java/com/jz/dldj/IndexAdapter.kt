/*
 * Turns a list of Data into RecyclerView rows of item_index. onCreateViewHolder inflates one row
 * binding per holder, onBindViewHolder writes the title and has Glide load the cover URL into that
 * row's image, and getItemCount bounds the positions the list asks for.
 */
package com.jz.dldj

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jz.dldj.databinding.ItemIndexBinding

/**
 * Each row is one Data, in the order of the list, which the adapter reads as given.
 */
class IndexAdapter(val datas: List<Data>) : RecyclerView.Adapter<IndexAdapter.IndexViewHolder>() {

    class IndexViewHolder(val binding: ItemIndexBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder {
        /**
         * The row is not attached here, since RecyclerView adds the returned view to the list
         * itself.
         */
        return IndexViewHolder(ItemIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        val data = datas[position]
        holder.binding.tvTitle.text = data.title
        // into() on a recycled row replaces the load it still held for an earlier Data.
        Glide.with(holder.binding.ivCover).load(data.coverUrl).into(holder.binding.ivCover)
    }

    override fun getItemCount(): Int = datas.size
}
