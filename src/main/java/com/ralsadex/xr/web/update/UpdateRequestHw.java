/*
 * Request used in oversea mode, adding a language that is sent but not signed.
 */
package com.ralsadex.xr.web.update;

import androidx.annotation.Keep;

@Keep
public class UpdateRequestHw extends UpdateRequest {
      public String language;

     public UpdateRequestHw() {
     }

}
