/*
 * The main screen's glasses tab: the glasses' connection status, which follows the main screen's
 * GlassesViewModel (MainActivity has it read the glasses again), and the glasses-settings entry,
 * which opens GlassedSettingsActivity while glasses are connected and otherwise says they are not.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Toasts;

import com.ralsadex.xr.aries.databinding.FragmentXrSpaceBinding;
import com.ralsadex.xr.aries.ui.activity.GlassedSettingsActivity;
import com.ralsadex.xrmanager.main.R;

import viewmodel.GlassesViewModel;

public class GlassesFragment extends Fragment {

    public FragmentXrSpaceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentXrSpaceBinding.inflate(inflater, container, false);
        GlassesViewModel viewModel = new ViewModelProvider(requireActivity()).get(GlassesViewModel.class);
        binding.glassesSettings.setOnClickListener(v -> {
            if (viewModel.state.getValue() != null) {
                startActivity(new Intent(requireContext(), GlassedSettingsActivity.class));
            } else {
                Toasts.show(requireContext(), getString(R.string.glasses_not_connected));
            }
        });
        viewModel.state.observe(getViewLifecycleOwner(), info -> binding.deviceStatusText.setText(
                info != null ? R.string.glasses_connected : R.string.glasses_not_connected));
        return binding.getRoot();
    }
}
