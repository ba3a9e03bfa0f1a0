/*
 * The desktop's apps screen (screen_launcher_apps): a grid of the phone's apps, the APKs waiting
 * in the Downloads folder and the browser. Clicking an app opens it on the glasses, an APK goes to
 * the installer, the browser opens its start page; each with the pointer's place it was opened
 * from. Pulling the grid down loads it again.
 */
package presentations;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.xr.aries.databinding.CompAppsItemBinding;
import com.ralsadex.xr.aries.databinding.ScreenLauncherAppsBinding;
import com.ralsadex.xrmanager.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.BaseScreenHolder;
import gesture.GestureCallbacks;

final class AppsScreen extends BaseScreenHolder<ScreenLauncherAppsBinding> {

    /** An app (pkg), an APK file (apkPath) or the browser (url). */
    static final class Entry {
        final String label;
        final Drawable icon;
        String pkg;
        String apkPath;
        String url;

        Entry(String label, Drawable icon) {
            this.label = label;
            this.icon = icon;
        }
    }

    final List<Entry> entries = new ArrayList<>();
    private final GestureCallbacks callbacks;
    private final DesktopLayout desktop;
    private final Adapter adapter = new Adapter();

    AppsScreen(ScreenLauncherAppsBinding binding, GestureCallbacks callbacks, DesktopLayout desktop) {
        super(binding);
        this.callbacks = callbacks;
        this.desktop = desktop;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 5));
        binding.recyclerView.setAdapter(adapter);
        binding.xrRefreshlayout.setEnableLoadMore(false);
        binding.xrRefreshlayout.setOnRefreshListener(layout -> {
            load();
            layout.finishRefresh();
        });
    }

    void load() {
        Context context = binding.getRoot().getContext();
        PackageManager pm = context.getPackageManager();
        entries.clear();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String pkg = info.activityInfo.packageName;
            if (!pkg.equals(context.getPackageName())) {
                Entry entry = new Entry(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm));
                entry.pkg = pkg;
                entries.add(entry);
            }
        }
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".apk")) {
                    Entry entry = new Entry(file.getName(), context.getDrawable(R.drawable.ic_app_placeholder));
                    entry.apkPath = file.getAbsolutePath();
                    entries.add(entry);
                }
            }
        }
        Entry browser = new Entry(context.getString(R.string.launcher_browser), context.getDrawable(R.drawable.ic_launcher_browser));
        browser.url = context.getString(R.string.launcher_browser_home);
        entries.add(browser);
        adapter.notifyDataSetChanged();
    }

    void open(Entry entry) {
        if (entry.pkg != null) {
            callbacks.showAppPresentation(entry.pkg, entry.label, desktop.pointerX, desktop.pointerY);
        } else if (entry.apkPath != null) {
            callbacks.installApk(entry.apkPath);
        } else {
            callbacks.showBrowserPresentation(entry.label, entry.url, desktop.pointerX, desktop.pointerY);
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CompAppsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Entry entry = entries.get(position);
            holder.item.appName.setText(entry.label);
            holder.item.appImage.setImageDrawable(entry.icon);
            holder.item.tvUpdate.setVisibility(entry.apkPath != null ? View.VISIBLE : View.GONE);
            holder.item.appView.setOnClickListener(v -> open(entry));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final CompAppsItemBinding item;

        Holder(CompAppsItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
