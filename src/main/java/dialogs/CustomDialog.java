/*
 * A dialog with a title, a message and two buttons (layout dialog_permission_confirm), all given
 * as string resources. A click on a button closes the dialog and tells the listener which one it
 * was.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.ralsadex.xr.aries.databinding.DialogPermissionConfirmBinding;

public class CustomDialog extends Dialog {

    public interface Listener {
        void onCancelClick();

        void onConfirmClick();
    }

    private Listener listener;

    public CustomDialog(Context context, int msgRes, int titleRes, int okRes, int cancelRes) {
        super(context);
        DialogPermissionConfirmBinding binding =
                DialogPermissionConfirmBinding.inflate(LayoutInflater.from(context));
        binding.msgText.setText(msgRes);
        binding.titleText.setText(titleRes);
        binding.okText.setText(okRes);
        binding.cancelText.setText(cancelRes);
        binding.okText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirmClick();
            }
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setCustomDialogLister(Listener listener) {
        this.listener = listener;
    }
}
