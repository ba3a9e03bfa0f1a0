/*
 * Dialog in which the account page picks the user's region; AccountEditActivity keeps the one
 * that is open. It walks the region tree of the asset regions.json (country, province, city): a
 * row with places under it opens them, the back control goes up a level (or closes the dialog at
 * the top), and picking a place with nothing under it hands the path to the listener and closes.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralsadex.xr.aries.databinding.DialogAccountRegionBinding;
import com.ralsadex.xr.aries.databinding.ItemAccountEditRegionBinding;
import com.ralsadex.xrmanager.main.R;

import java.util.ArrayList;
import java.util.List;

import common.AssetUtil;

public class RegionPickerDialog extends Dialog {

    private DialogAccountRegionBinding binding;
    private Listener listener;
    private final List<Region> path = new ArrayList<>();
    private Region[] shown = new Region[0];

    public RegionPickerDialog(Context context) {
        super(context);
    }

    public RegionPickerDialog(Context context, Listener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        binding = DialogAccountRegionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RegionAdapter());
        binding.backView.setOnClickListener(v -> {
            if (path.isEmpty()) {
                dismiss();
            } else {
                path.remove(path.size() - 1);
                showLevel();
            }
        });
        showLevel();
    }

    private void showLevel() {
        if (path.isEmpty()) {
            shown = new Gson().fromJson(AssetUtil.readText(getContext(), "regions.json", "UTF-8"), Region[].class);
            binding.titleText.setText(R.string.account_region_title);
        } else {
            Region last = path.get(path.size() - 1);
            shown = last.children;
            binding.titleText.setText(last.name);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void pick(Region region) {
        path.add(region);
        if (region.children != null && region.children.length > 0) {
            showLevel();
            return;
        }
        List<String> names = new ArrayList<>();
        for (Region place : path) {
            names.add(place.name);
        }
        dismiss();
        listener.onPicked(names);
    }

    /** A place and the places under it. */
    static final class Region {
        String name;
        Region[] children;
    }

    public interface Listener {
        /** The names from the country down to the place picked. */
        void onPicked(List<String> names);
    }

    private final class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemAccountEditRegionBinding item = ItemAccountEditRegionBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemAccountEditRegionBinding item = ItemAccountEditRegionBinding.bind(holder.itemView);
            Region region = shown[position];
            item.text.setText(region.name);
            item.next.setVisibility(region.children != null && region.children.length > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> pick(region));
        }

        @Override
        public int getItemCount() {
            return shown == null ? 0 : shown.length;
        }
    }
}
