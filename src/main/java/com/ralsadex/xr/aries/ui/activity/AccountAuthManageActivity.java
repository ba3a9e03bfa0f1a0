/*
 * Screen that lists apps holding account authorizations. onCreate builds the layout from view
 * binding, wires the back button and gives the recycler view a vertical linear layout. It then
 * queues a LoadAuthAppsTask on the shared executor with an AuthAppsCallback bound to this
 * activity, so loading happens off the UI thread and any result comes back through that callback.
 * The nested adapter inflates one row per entry and caches each row's views in a holder.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsadex.xr.aries.databinding.ActivityAccountAuthManageBinding;
import com.ralsadex.xrmanager.main.R;

import java.util.Objects;

import request.AuthRepository;
import request.ExecutorHolder;
import request.LoadAuthAppsTask;

public class AccountAuthManageActivity extends Activity {

    public ActivityAccountAuthManageBinding binding;

    public Dialog loadingDialog;

    public AuthRepository authManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        binding = ActivityAccountAuthManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new AuthManageClickListener(this, 0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        AuthAppsCallback callback = new AuthAppsCallback(this);
        // The task runs on ExecutorHolder.executor, not the main thread. It receives the callback
        // and 0, and the screen only learns of a result through that callback.
        ExecutorHolder.executor.execute(new LoadAuthAppsTask(callback, 0));
    }

    /**
     * Adapter over an array of AuthRepository.AuthApp entries; both the item count and binding
     * index into apps.
     */
    public class AuthAppAdapter extends RecyclerView.Adapter {

        public AuthRepository.AuthApp[] apps = null;

        public AuthAppAdapter(AuthRepository.AuthApp[] apps) {
            this.apps = apps;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
            // passing parent still applies the row's layout params.
            View view = LayoutInflater.from(AccountAuthManageActivity.this).inflate(R.layout.item_auth_app, parent, false);
            return new AuthAppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AuthAppViewHolder holder = (AuthAppViewHolder) viewHolder;
            AuthRepository.AuthApp app = apps[position];
            TextView nameView = holder.nameView;
            Objects.requireNonNull(app);
            nameView.setText(app.appName);
            holder.scopeView.setText(app.scopeText(AccountAuthManageActivity.this));
            Glide.with(AccountAuthManageActivity.this).load(app.appLogo).placeholder(R.drawable.ic_app_placeholder).into(holder.iconView);
            holder.cancelButton.setOnClickListener(new AuthManageClickListener(AccountAuthManageActivity.this, app));
        }

        @Override
        public int getItemCount() {
            // The count is read straight from the array, so apps must be non-null by the time the
            // adapter is attached and laid out.
            return apps.length;
        }

        /**
         * Looks up the row's four views once when the holder is created, so binding does not
         * repeat findViewById calls.
         */
        public class AuthAppViewHolder extends RecyclerView.ViewHolder {

            public ImageView iconView;
            public TextView nameView;
            public TextView scopeView;
            public View cancelButton;

            public AuthAppViewHolder(View itemView) {
                super(itemView);
                // The icon id comes from the banner library's R class, not the app's, so the row
                // layout must use that id for its icon view.
                iconView = itemView.findViewById(com.youth.banner.R.id.icon);
                nameView = itemView.findViewById(R.id.app_name);
                scopeView = itemView.findViewById(R.id.app_scope);
                cancelButton = itemView.findViewById(R.id.cancel_button);
            }
        }
    }
}
