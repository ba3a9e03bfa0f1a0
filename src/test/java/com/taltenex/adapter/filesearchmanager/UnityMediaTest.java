package com.taltenex.adapter.filesearchmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import com.taltenex.fundation.photo.PhotoCenter;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.c.CNative;
import com.taltenex.jnative.c.DartSide;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Unity's calls into the media classes, against a MediaStore played by MediaProvider. */
@RunWith(RobolectricTestRunner.class)
public class UnityMediaTest {

    private MediaProvider media;

    @Before
    public void setUp() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        media = Robolectric.buildContentProvider(MediaProvider.class).create(info).get();
        new UnityPlayer(Robolectric.buildActivity(Activity.class).setup().get(), null);
        CNative.initNative();
        DartSide.notices();
    }

    @Test
    public void foldersAndAFoldersVideosGoToUnity() throws Exception {
        FileSearchManager files = new FileSearchManager();
        files.getVideoFolders("folders", 7, 0, 20);
        ByteBuffer folders = nextFileList();
        assertEquals("folders", string(folders));
        folders.getInt(); // page
        folders.getInt(); // increament
        assertEquals("", string(folders));
        assertEquals(2, folders.getInt());

        files.queryVideos(3, "/sdcard/Movies", 0, 20);
        ByteBuffer videos = nextFileList();
        assertEquals("/sdcard/Movies", string(videos));
        assertEquals(0, videos.getInt());
        assertEquals(3, videos.getInt());
        assertEquals("", string(videos));
        assertEquals(1, videos.getInt());
        assertEquals("/sdcard/Movies/a.mp4", string(videos));
        assertEquals(30L, videos.getLong());
        assertEquals(5000L, videos.getLong());
    }

    @Test
    public void savedImageLandsInTheGallery() throws Exception {
        File source = File.createTempFile("photo", ".jpg");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4, 5});
        File stored = File.createTempFile("media", ".jpg");
        shadowOf(UnityPlayer.currentActivity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new FileOutputStream(stored));
        PhotoCenter.saveImageToPhotosAlbum(source.getPath());
        assertEquals(source.getName(), media.inserted.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("DCIM/Camera", media.inserted.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(stored.toPath()));
    }

    private static ByteBuffer nextFileList() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (DartSide.Notice n : DartSide.notices()) {
                if (n.to == 'U' && n.type() == NativeDataEventType.NFileListReceive) {
                    return ByteBuffer.wrap(n.data).order(ByteOrder.LITTLE_ENDIAN);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no file list reached Unity");
    }

    private static String string(ByteBuffer in) {
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** MediaStore's part: three files in two folders; it keeps what is inserted. */
    public static class MediaProvider extends ContentProvider {

        ContentValues inserted;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String[][] rows = {{"/sdcard/Movies/a.mp4", "30", "5000"}, {"/sdcard/Movies/b.txt", "20", "0"},
                    {"/sdcard/Movies/trip/c.mkv", "10", "7000"}};
            for (String[] row : rows) {
                List<Object> values = new ArrayList<>();
                for (String column : projection) {
                    values.add(column.equals(MediaStore.MediaColumns.DATA) ? row[0]
                            : column.equals(MediaStore.MediaColumns.DATE_MODIFIED) ? row[1] : row[2]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
