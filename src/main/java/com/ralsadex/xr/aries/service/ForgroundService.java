package com.ralsadex.xr.aries.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import com.ralsadex.xr.aries.ui.activity.GestureActivity;
import com.ralsadex.xrmanager.main.R;

public class ForgroundService extends Service {
    public static String channelId;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nm = (NotificationManager) getSystemService(ns);
        nm.cancel(1);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        channelId = getString(R.string.app_name);

        String ns = Context.NOTIFICATION_SERVICE;

        NotificationManager nm = (NotificationManager) getSystemService(ns);

        Notification notification = new Notification();
        NotificationChannel notificationChannel = new NotificationChannel(channelId,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        nm.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(this, channelId);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        try {
            notification = builder
                    .setStyle(new Notification.DecoratedCustomViewStyle())
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.mipmap.ic_small_launch)
                    .setLargeIcon(bitmap)
                    .setContentTitle(getString(R.string.notification_content_title))
                    .setColor(getColor(R.color.black))
                    .setContentText(getString(R.string.notification_content_text))
                    .setColor(getColor(R.color.text_little_gray_color))
                    .setContentIntent(PendingIntent
                            .getActivity(this, 0,
                                    new Intent(this, GestureActivity.class),
                                    PendingIntent.FLAG_IMMUTABLE))
                    .build();
            notification.flags |= Notification.FLAG_GROUP_SUMMARY;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }

        startForeground(1, notification);
        intent.getAction();
        return Service.START_NOT_STICKY;
    }
}
