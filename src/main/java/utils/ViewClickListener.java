/*
 * Click callback handed to ViewUtils.throttleClick.
 */
package utils;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
