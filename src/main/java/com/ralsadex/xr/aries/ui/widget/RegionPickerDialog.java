/*
 * Dialog in which the account page picks the user's region; AccountEditActivity keeps the one
 * that is open.
 */
package com.ralsadex.xr.aries.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class RegionPickerDialog extends Dialog {
    public RegionPickerDialog(Context context) {
        super(context);
    }
}
