/*
 * Shows the shared Unity player on a secondary display. onCreate inflates the presentation layout,
 * takes the player out of its previous host through dismiss, adds it to the new content view and
 * brings it to the foreground. Dismissing the presentation stops the player and detaches it again.
 */
package com.taltenex.adapter.unity;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taltenex.adapter.R;
import com.unity3d.player.UnityPlayer;

public class UnityPresentation extends Presentation {
    public UnityPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    private FrameLayout createContainer() {
        FrameLayout container = new FrameLayout(this.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        container.setLayoutParams(params);
        return container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createContainer();
        LayoutInflater inflater = LayoutInflater.from(UnityPlayer.currentActivity);
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.presentation_test,null);
        setContentView(contentView);

        // An Android view can have only one parent, so the player has to leave its old container
        // before addView.
        UnityManager.get().dismiss();
        contentView.addView(UnityManager.getPlayer());

        UnityManager.get().pullToForground();
        System.out.println("YYYYYYYYYYYYYYYYYYYYYYY UnityPresentation onCreate");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        UnityManager.get().dismiss();
    }
}
