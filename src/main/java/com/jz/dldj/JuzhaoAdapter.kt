/*
 * Shows one row per DataVM in a RecyclerView, loading its cover image with Glide.
 * onCreateViewHolder inflates the data-binding layout and keeps only its root view in the holder,
 * so onBindViewHolder must get the binding back from that view on each bind.
 */
package com.jz.dldj

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jz.dldj.databinding.ItemJuzhaoBinding

class JuzhaoAdapter(val datas: List<DataVM>) :
    RecyclerView.Adapter<JuzhaoAdapter.JuzhaoViewHolder>() {

    data class DataVM(val cover: String, val videoUrl: String)

    class JuzhaoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JuzhaoViewHolder {
        val itemBinding = ItemJuzhaoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JuzhaoViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: JuzhaoViewHolder, position: Int) {
        val data = datas[position]
        // Returns the binding already attached to the root by ItemJuzhaoBinding.inflate; if it
        // comes back null, the row is left without a cover.
        val binding = DataBindingUtil.bind<ItemJuzhaoBinding>(holder.itemView)
        binding ?: return
        Glide.with(binding.ivCover).load(data.cover).into(binding.ivCover)
        binding.root.setOnClickListener {
        }
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = datas.size


}
