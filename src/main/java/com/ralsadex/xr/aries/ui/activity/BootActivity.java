/*
 * Runs the startup screen: a loading animation, the license notice with privacy and user-agreement
 * links, and a user-experience-plan panel with its own link. Depending on the intent and on
 * DeviceRegisters, one of four BootDelayedRunnable variants is posted to the handler.
 * updateConnectionState either moves on to GestureActivity when the agreement flag is set and a
 * second display exists, or shows the not-connected view and starts a DisplayPollThread that keeps
 * checking. onDestroy stops that thread through its stop flag and an interrupt.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsadex.xr.aries.service.ForgroundService;
import com.ralsadex.xr.aries.ui.widget.CommonURLSpan;
import com.ralsadex.xrmanager.main.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import analytics.EventParamsBuilder;
import common.AssetUtil;
import config.AppFlags;
import display.DisplayHelper;
import logging.DeviceRegisters;
import stats.AnalyticsManager;
import stats.DeviceEvent;

public class BootActivity extends Activity {

   public static final int ZERO_FLAG = 0;

   public Handler handler;
   public DisplayManager displayManager;
   public View logoPanel;
   public View notAgreePanel;
   public View uxpPanel;
   public View notConnectView;
   public View bottomContainer;
   public View panel1;
   public TextView reminderText;
   public View agreeButton;
   public View disagreeButton;
   public View panel2;
   public View exitButton;
   public View thinkButton;
   public TextView uxpText;
   public View uxpAgreeButton;
   public View uxpDisagreeButton;
   /**
    * Non-null only while a poll started by updateConnectionState may be running; onDestroy clears
    * it.
    */
   public DisplayPollThread waitThread;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

      setContentView(R.layout.activity_license_agree);

      handler = new Handler();
      displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
      logoPanel = findViewById(R.id.logo_panel);
      bottomContainer = findViewById(R.id.bottom_container);
      ImageView loadingImage = findViewById(R.id.anim_image);
      // Assumes the layout's image drawable is an AnimationDrawable; the cast fails otherwise.
      AnimationDrawable animation = (AnimationDrawable) loadingImage.getDrawable();
      animation.start();
      notAgreePanel = findViewById(R.id.not_agree_panel);
      uxpPanel = findViewById(R.id.uxp_panel);
      notConnectView = findViewById(R.id.not_connect_view);

      panel1 = findViewById(R.id.panel1);
      panel2 = findViewById(R.id.panel2);
      agreeButton = findViewById(R.id.button_agree);
      disagreeButton = findViewById(R.id.button_disagree);
      exitButton = findViewById(R.id.button_exit);
      thinkButton = findViewById(R.id.button_think);
      // The index passed to BootClickListener tells it which button was pressed: 0 to 3 for the
      // license panels, and 4 and 5 for the experience-plan panel below.
      agreeButton.setOnClickListener(new BootClickListener(this, 0));
      disagreeButton.setOnClickListener(new BootClickListener(this, 1));
      exitButton.setOnClickListener(new BootClickListener(this, 2));
      thinkButton.setOnClickListener(new BootClickListener(this, 3));

      uxpText = (TextView) findViewById(R.id.uxp_text);
      uxpAgreeButton = findViewById(R.id.button_uxp_agree);
      uxpDisagreeButton = findViewById(R.id.button_uxp_disagree);
      uxpAgreeButton.setOnClickListener(new BootClickListener(this, 4));
      uxpDisagreeButton.setOnClickListener(new BootClickListener(this, 5));

      reminderText = (TextView) findViewById(R.id.reminder_text);
      // The notice is loaded from assets as UTF-8 and rendered as HTML. The links below are placed
      // by searching the text shown for the keyword strings.
      String noticeTxt = AssetUtil.readText(this, "notice.txt", StandardCharsets.UTF_8.toString());
      reminderText.setText(Html.fromHtml(noticeTxt, Html.FROM_HTML_MODE_COMPACT));

      String hintWord = BootActivity.this.getString(R.string.license_keyword_privacy);
      SpannableString ss = new SpannableString(reminderText.getText());
      // When the keyword does not occur, indexOf returns -1 and the text is left without that
      // link.
      int startIndex = ss.toString().indexOf(hintWord);
      if (startIndex >= 0) {
         ss.setSpan(new CommonURLSpan(BootActivity.this, WebViewActivity.class, "privacy"), startIndex, startIndex + hintWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         reminderText.setMovementMethod(LinkMovementMethod.getInstance());
         reminderText.setText(ss);
      }

      hintWord = BootActivity.this.getString(R.string.license_keyword_user_manual);
      // Built from the text just set, so the privacy span already applied is kept alongside the
      // new user-agreement span.
      ss = new SpannableString(reminderText.getText());
      startIndex = ss.toString().indexOf(hintWord);
      if (startIndex >= 0) {
         ss.setSpan(new CommonURLSpan(BootActivity.this, WebViewActivity.class, "user_agreement"), startIndex, startIndex + hintWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         reminderText.setMovementMethod(LinkMovementMethod.getInstance());
         reminderText.setText(ss);
      }

      hintWord = BootActivity.this.getString(R.string.license_view_uxp_keyword);
      ss = new SpannableString(uxpText.getText());
      startIndex = uxpText.getText().toString().indexOf(hintWord);
      if (startIndex >= 0) {
         // A null third argument is passed for this span, unlike the two license links.
         ss.setSpan(new CommonURLSpan(BootActivity.this, UserExpPlanActivity.class, null), startIndex, startIndex + hintWord.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
         uxpText.setMovementMethod(LinkMovementMethod.getInstance());
         uxpText.setText(ss);
      }
      
      Intent intent = getIntent();
      // Branch order matters: wait mode wins, then a repeat launch, then a first launch split by
      // whether the device is ready. For example, key_wait=false on a repeat launch posts variant
      // 1 after 1800 ms.
      boolean isWaitConnectMode = intent.getBooleanExtra("key_wait", false);
      if (isWaitConnectMode) {
         // In wait mode the not-connected view is shown at once instead of the logo, and the
         // follow-up runs after only 1000 ms.
         logoPanel.setVisibility(View.GONE);
         notAgreePanel.setVisibility(View.GONE);
         uxpPanel.setVisibility(View.GONE);
         notConnectView.setVisibility(View.VISIBLE);

         handler.postDelayed(new BootDelayedRunnable(this, 0), 1000);
      } else if (!DeviceRegisters.isFirstLaunch(this)) {
         handler.postDelayed(new BootDelayedRunnable(this, 1), 1800);
      } else if (DeviceRegisters.isDeviceReady(this)) {
         handler.postDelayed(new BootDelayedRunnable(this, 2), 1800);
      } else {
         handler.postDelayed(new BootDelayedRunnable(this, 3), 1800);
      }

      // DisplayHelper.update also runs on every onResume; here it runs early only before
      // agreement.
      if (!AppFlags.agreed) {
         DisplayHelper.update(this);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      if (waitThread != null && waitThread.isAlive()) {
         // The flag ends the loop and the interrupt cuts short its 100 ms sleep, so the thread
         // exits within one pass.
         waitThread.stopRequested = true;
         try {
            waitThread.interrupt();
         } catch (Exception e) {
         }
         waitThread = null;
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      DisplayHelper.update(this);
   }

   public final boolean hasExternalDisplay() {
      // Needs both agreement and at least two displays; with only the built-in display,
      // getDisplays() has length 1 and the result is false.
      return AppFlags.agreed && displayManager.getDisplays().length >= 2;
   }

   public final void openGestureActivity() {
      // Finishing first keeps the boot screen out of the back stack once GestureActivity opens.
      finish();
      startActivity(new Intent(this, GestureActivity.class));

      // The foreground service is started only when DeviceRegisters says it is needed, mirroring
      // the stop in updateConnectionState.
      if (DeviceRegisters.needsForeground(getApplicationContext())) {
         startForegroundService(new Intent(this, ForgroundService.class));
      }
   }

   public final void updateConnectionState(boolean reportEvent) {
      if (hasExternalDisplay()) {
         openGestureActivity();
      } else {
         // Only the analytics event depends on reportEvent; the view switch and polling always
         // happen.
         if (reportEvent) {
            HashMap<String, String> params = EventParamsBuilder.build(AnalyticsManager.currentParams());
            AnalyticsManager.reporter.track(DeviceEvent.PLEASE_CONNECT, params);
         }

         logoPanel.setVisibility(View.GONE);
         notAgreePanel.setVisibility(View.GONE);
         uxpPanel.setVisibility(View.GONE);
         notConnectView.setVisibility(View.VISIBLE);

         // Polling continues until a second display appears or onDestroy sets the stop flag.
         this.waitThread = new DisplayPollThread();
         this.waitThread.start();

         // Without a connected display, the foreground service is stopped again when it is needed.
         if (DeviceRegisters.needsForeground(getApplicationContext())) {
            stopService(new Intent(this, ForgroundService.class));
         }
      }
   }

   /**
    * Link span that opens targetActivity from hostActivity, so both fields must be set before a
    * click. The URL is null because onClick starts the activity directly.
    */
   public class CommonURLSpanOversea extends URLSpan {
      public Class<? extends Activity> targetActivity;
      public BootActivity hostActivity;

      protected CommonURLSpanOversea() {
         super((String) null);
      }

      @Override
      public void onClick(View widget) {
         Intent intent = new Intent(hostActivity, targetActivity);
         hostActivity.startActivity(intent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
         super.updateDrawState(ds);
         // Fixed link color with no underline, overriding the default URLSpan styling.
         ds.setColor(Color.parseColor("#4584E2"));
         ds.setUnderlineText(false);
      }
   }

   // Polls every 100 ms until a second display shows up, then opens the gesture screen.
   public class DisplayPollThread extends Thread {
      /**
       * volatile so that the write from onDestroy on the main thread is seen by this thread's
       * loop.
       */
      public volatile boolean stopRequested = false;

      @Override
      public void run() {
         while (!stopRequested) {
            try {
               // An interrupt lands here and is swallowed; the loop then rechecks stopRequested.
               Thread.sleep(100);
            } catch (Exception e) {
            }

            if (hasExternalDisplay()) {
               // The loop breaks after opening the next screen, so each thread opens the gesture
               // screen at most once.
               openGestureActivity();
               break;
            }
         }
      }
   }
}
