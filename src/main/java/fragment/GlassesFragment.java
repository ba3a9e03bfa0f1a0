/*
 * The main screen's glasses tab: the glasses' connection status, which follows the main screen's
 * GlassesViewModel (MainActivity has it read the glasses again), and the glasses-settings entry,
 * which opens GlassedSettingsActivity.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsadex.xr.aries.databinding.FragmentXrSpaceBinding;
import com.ralsadex.xr.aries.ui.activity.GlassedSettingsActivity;
import com.ralsadex.xrmanager.main.R;

import viewmodel.GlassesViewModel;

public class GlassesFragment extends Fragment {

    public FragmentXrSpaceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentXrSpaceBinding.inflate(inflater, container, false);
        binding.glassesSettings.setOnClickListener(
                v -> startActivity(new Intent(requireContext(), GlassedSettingsActivity.class)));
        GlassesViewModel viewModel = new ViewModelProvider(requireActivity()).get(GlassesViewModel.class);
        viewModel.state.observe(getViewLifecycleOwner(), info -> binding.deviceStatusText.setText(
                info != null ? R.string.glasses_connected : R.string.glasses_not_connected));
        return binding.getRoot();
    }
}
