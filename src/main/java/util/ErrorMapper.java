/*
 * Maps a client-side Error (the negative codes of ApiError) to the string resource that tells the
 * user what went wrong.
 */
package util;

import com.ralsadex.xr.aries.common.net.data.base.Error;
import com.ralsadex.xrmanager.main.R;

public final class ErrorMapper {

    private ErrorMapper() {
    }

    public static int mapToString(Error error) {
        switch (error.getErrorCode()) {
            case -1:
            case -8:
                return R.string.api_error_tip1;
            case -2:
                return R.string.api_error_tip2;
            case -4:
                return R.string.api_error_tip4;
            case -5:
            case -6:
                return R.string.api_error_tip5;
            case -7:
                return R.string.api_error_tip6;
            default:
                return R.string.api_error_tip3;
        }
    }
}
