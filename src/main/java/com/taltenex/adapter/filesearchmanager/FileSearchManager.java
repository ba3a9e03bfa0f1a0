/*
 * Runs MediaStore queries for images and videos on a background thread and sends each result to
 * Unity as an NFileListReceive event carrying an NSFileList. The folder and file query methods
 * start a task through queryFolders or queryMediaPagination. Each task builds a cursor with
 * createFolderCursor or createPaginationCursor, turns the rows into NSFileInfo entries with the
 * matching process method, and sends them. lastTaskId and runningTasks let cancelTask interrupt
 * the most recent query. Thumbnails go to a separate ThumbnailTaskManager pool, while the count
 * methods query synchronously on the caller's thread.
 */
package com.taltenex.adapter.filesearchmanager;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.datas.NSFileInfo;
import com.taltenex.jnative.datas.NSFileList;
import com.taltenex.jnative.datas.QueryFileType;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class FileSearchManager {

    private String lastTaskId;
    private Activity unityActivity;
    /**
     * Static and single-threaded, so folder and page queries from every instance run one at a time
     * in submission order, and a long scan delays the next query.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Maps each query's UUID to its FutureTask while it is queued or running; the task removes its
     * own entry when it ends, and cancelTask removes it early.
     */
    private final ConcurrentHashMap<String, Future<?>> runningTasks = new ConcurrentHashMap<>();

    /**
     * Extensions are stored without the dot and in lowercase. They are used both as SQL patterns
     * of the form "%.ext" and by checkExtension, which compares them case-insensitively.
     */
    private final String[] videoFormats = {
            "3gp",    // 3GPP
            "avi",    // AVI
            "asf",    // ASF
            "divx",   // DivX 视频
            "flv",    // Flash 视频
            "mkv",    // Matroska 视频
            "mov",    // QuickTime 视频
            "mpd",    // DASH 流媒体
            "mpeg",   // MPEG 视频
            "mp4",    // MPEG-4 视频
            "m3u8",   // HLS 流媒体
            "rmvb",   // RealMedia 视频
            "ts",     // MPEG 传输流
            "webm"    // WebM 视频
    };
    /**
     * A separate pool for thumbnails, so thumbnail loads never queue behind the single query
     * thread.
     */
    private final ThumbnailTaskManager taskManager;

    public FileSearchManager() {
         this.taskManager = new ThumbnailTaskManager();
    }

    /**
     * Returns at once. The image arrives later as an NFileImageReceive event from ThumbnailTask,
     * or not at all if loading fails.
     */
    public void getThumbnail(String string, int type, int width, int height){
        // 提交一个任务
        ThumbnailTask task = new ThumbnailTask(string, type, width, height);
        taskManager.submitTask(task);
    }

    /**
     * The result is delivered to Unity, not returned here. The new id overwrites lastTaskId, so
     * only the latest query stays cancellable.
     */
    public void getVideoFolders(String extendKey, int incr, int page, int pageSize) {
        lastTaskId = queryFolders(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,extendKey,incr,page,pageSize);
    }

    public void getImageFolders(String extendKey, int incr, int page, int pageSize) {
        lastTaskId = queryFolders(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, extendKey, incr, page,pageSize);
    }

    /**
     * Lists the files directly inside folder extendKey whose extension is in videoFormats; the NOT
     * LIKE condition excludes subfolders. extendKey is also sent back as the result's key.
     */
    public void queryVideos(int incr, String extendKey, int page, int pageSize) {
        lastTaskId = queryMediaPagination( extendKey,incr,
                QueryFileType.Video,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoFormats, extendKey, page, pageSize, false);
    }

    /**
     * Same direct-children rule as queryVideos, but with no extension filter.
     */
    public void queryImages(int incr, String extendKey, int page, int pageSize) {
        lastTaskId =  queryMediaPagination(extendKey, incr,
                QueryFileType.Image,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, extendKey, page, pageSize, false);
    }
    /**
     * With no path and isMore true, every matching video on external storage is paged, newest
     * first.
     */
    public void queryAllVideos(String extendKey, int incr, int page, int pageSize) {
        lastTaskId = queryMediaPagination( extendKey,incr,
                QueryFileType.Video,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoFormats, null, page, pageSize, true);
    }

    /**
     * With no path, no formats and isMore true, both selection and args are null, so every image
     * row is paged.
     */
    public void queryAllImages(String extendKey, int incr, int page, int pageSize) {
        lastTaskId = queryMediaPagination( extendKey,incr,
                QueryFileType.Image,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, page, pageSize, true);
    }

    /**
     * Projects only _ID because only the row count is used. A null cursor counts as 0.
     */
    public int getImageCount() {
        //	外部存储卡媒体目录，即SDCard
        try (Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                null, //执行查询条件
                null, //填充"？"参数；
                null)){//排序方式
            if (cursor != null) {
                return cursor.getCount();
            } else  {
                return 0;
            }
        }
    }

    public int getVideoCount() {
        //	外部存储卡媒体目录，即SDCard
        try (Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                null, //执行查询条件
                null, //填充"？"参数；
                null)){//排序方式
            if (cursor != null) {
                return cursor.getCount();
            } else  {
                return 0;
            }
        }
    }

    /**
     * Counts only the images directly inside path. Example: "/sdcard/DCIM" becomes
     * "/sdcard/DCIM/". "/sdcard/DCIM/a.jpg" matches the first pattern but not the second, so it
     * counts; "/sdcard/DCIM/Camera/b.jpg" matches both, so it is excluded.
     */
    public int getImageCountByPath(String path) {
        String normalizedPath = path.endsWith("/") ? path : path + "/";
        String[] selectionArgs = {
                normalizedPath + "%",  // 匹配所有子路径
                normalizedPath + "%/%" // 排除一级以下路径
        };
        String selection = MediaStore.Images.Media.DATA + " LIKE ? AND " +
                MediaStore.Images.Media.DATA + " NOT LIKE ?";
        try (Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                selection,
                selectionArgs,
                null)) {
            if (cursor != null) {
                return cursor.getCount();
            } else {
                return 0;
            }
        }
    }



    /**
     * Video counterpart of getImageCountByPath, with the same direct-children rule.
     */
    public int getVideoCountByPath(String path) {
        String normalizedPath = path.endsWith("/") ? path : path + "/";
        String[] selectionArgs = {
                normalizedPath + "%",  // 匹配所有子路径
                normalizedPath + "%/%" // 排除一级以下路径
        };
        String selection = MediaStore.Video.Media.DATA + " LIKE ? AND " +
                MediaStore.Video.Media.DATA + " NOT LIKE ?";
        try (Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                selection,
                selectionArgs,
                null)) {
            if (cursor != null) {
                return cursor.getCount();
            } else {
                return 0;
            }
        }
    }

    /**
     * cancel(true) interrupts the worker thread, which the cursor loops check so they stop early.
     * If the task already finished, its entry is gone and nothing happens.
     */
    public void cancelTask() {
        // 取消当前查询
        if (lastTaskId == null) return;
        Future<?> currentTask = runningTasks.get(lastTaskId);
        if (currentTask != null) {
            currentTask.cancel(true);
            runningTasks.remove(lastTaskId);
        }
    }

    public void shutdownThumbnailTask() {
        taskManager.shutdown();
    }


    // ---- 文件夹查询实现 ----
    private String queryFolders(Uri contentUri, String extendKey,int type,int page,int pageSize) {
        String taskId = UUID.randomUUID().toString();

        FutureTask<Void> future = new FutureTask<>(() -> {
            // try-with-resources closes the cursor even when processing throws or is interrupted.
            try (Cursor cursor = createFolderCursor(contentUri)) {
                NSFileList result = new NSFileList();
                result.key = extendKey;
                result.page = page;
                result.increament = pageSize;
                result.lists = processFolderCursor(cursor, type);
                // Sent even when the set is empty, as happens for a null cursor.
                NativeEventManager.ins().sendToUnity(NativeDataEventType.NFileListReceive, result);
            } catch (SecurityException e) {
                // A permission denial is reported as an NSFileList carrying only an error.
                handleSecurityException();
            } catch (Exception e) {
                handleGenericException(e);
            }finally {
                // Runs whatever the outcome, so runningTasks holds only pending or running
                // queries.
                runningTasks.remove(taskId);
            }
        }, null);
        // Registered before execute, so the removal in finally can never run before the entry
        // exists.
        runningTasks.put(taskId, future);
        executor.execute(future);
        return taskId;
    }

    // ---- 分页查询实现 ----
    private String queryMediaPagination(String extendKey,int pageSize,
                                        QueryFileType type,
                                      Uri contentUri,
                                      String[] formats,
                                      String path,
                                      int page,
                                      int size,
                                      boolean isMore) {
        String taskId = UUID.randomUUID().toString();

        FutureTask<Void> future = new FutureTask<>(() -> {
            try (Cursor cursor = createPaginationCursor(
                    contentUri, formats, path, page, size, isMore)) {

               // The path and format filters are applied again in Java over the rows the SQL
               // returned.
               Set<NSFileInfo> set = processPaginationCursor(type,contentUri,cursor, path, formats);
                System.out.println("queryMediaPagination:"+extendKey+" uri:"+contentUri+" result:"+set.size());
                NSFileList result = new NSFileList();
                result.lists = set;
                result.key = extendKey;
                result.increament = pageSize;
                result.page = page;
                NativeEventManager.ins().sendToUnity(NativeDataEventType.NFileListReceive, result);
            }  catch (SecurityException e) {
                handleSecurityException();
            } catch (Exception e) {
                handleGenericException(e);
            }finally {
                // Same self-removal as in queryFolders.
                runningTasks.remove(taskId);
            }
        }, null);

        runningTasks.put(taskId, future);
        executor.execute(future);

        return taskId;
    }

    // ---- 游标创建方法 ----
    private Cursor createFolderCursor(Uri contentUri) {
        ContentResolver resolver = getActivity().getContentResolver();
        String[] projection = {
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED
        };

        // On Android 11 and later, grouping by DATA is passed through a Bundle. Earlier versions
        // have no such argument, so every row is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bundle bundle = new Bundle();
            bundle.putString(ContentResolver.QUERY_ARG_SQL_GROUP_BY,
                    MediaStore.MediaColumns.DATA);
            return resolver.query(contentUri, projection, bundle, null);
        } else {
            // Android 11 以下版本的查询实现
            return resolver.query(
                    contentUri,
                    projection,
                    null, // 无 GROUP BY 支持
                    null,
                    null // 需要手动去重
            );
        }
    }


    private Cursor createPaginationCursor(Uri contentUri, String[] formats,
                                          String path, int page, int size, boolean isMore) {
        ContentResolver resolver = getActivity().getContentResolver();

        // 合并所有查询条件
        String combinedSelection = buildCombinedSelection(path, formats, isMore);
        // The args must line up with the ? placeholders of combinedSelection, in the same order.
        String[] combinedArgs = buildCombinedArgs(path, formats, isMore);

        // 动态设置列
        String[] columns = contentUri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};

        // Android 11+ 分页实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later the provider does the paging. Example: page 2 with size 20
            // gives offset 40 and limit 20, so rows 40–59 are returned, newest first.
            Bundle bundle = new Bundle();
            bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, page * size);
            bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, size);
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, combinedSelection);
            bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, combinedArgs);
            bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            return resolver.query(contentUri, columns, bundle, null);
        }

        // Android 10 及以下版本分页实现
        else {
            // Below Android 11 the query carries no offset or limit; the page start is set by
            // moving the cursor and the page end by the wrapper below.
            String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
            Cursor cursor = resolver.query(
                    contentUri,
                    columns,
                    combinedSelection,
                    combinedArgs,
                    sortOrder
            );

            // 手动实现分页偏移
            if (cursor != null && page > 0) {
                // Moving to offset - 1 makes the first moveToNext land on row offset. Example:
                // page 2, size 20 moves to position 39, and row 40 is read first. An offset past
                // the end parks the cursor after the last row, so nothing is read. Page 0 needs no
                // move, since a fresh cursor sits at -1.
                int offset = page * size;
                if (offset < cursor.getCount()) {
                    cursor.moveToPosition(offset - 1);
                } else {
                    cursor.moveToPosition(cursor.getCount());
                }
            }
            if (cursor != null) {
                // end is an exclusive row index. Example: page 2, size 20 gives end 60, so the
                // last row read is 59.
                final int end = page * size + size;
                return new CursorWrapper(cursor) {
                    @Override
                    public boolean moveToNext() {
                        // Only moveToNext is limited and every other move passes through, so
                        // callers must iterate with moveToNext, as processPaginationCursor does.
                        return getPosition() + 1 < end && super.moveToNext();
                    }
                };
            }
            return cursor;
        }
    }



    // ---- 游标处理方法 ----
    private Set<NSFileInfo> processFolderCursor(Cursor cursor, int queryType) {
        // Each row with a non-null parent directory adds one entry, with that directory as its
        // path. Whether entries for the same folder collapse depends on how NSFileInfo compares.
        Set<NSFileInfo> set = new HashSet<>();
        if (cursor == null) return set;

        final int dataIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        final int dateIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);

        // getColumnIndex returns -1 for a missing column, and an empty set is returned then.
        if (dataIdx == -1 || dateIdx == -1) {
            Log.e("Unity", "列不存在: DATA=" + dataIdx + ", DATE_MODIFIED=" + dateIdx);
            return set;
        }

        while (cursor.moveToNext()) {
            // Checked on every row so cancelTask can stop the scan; the entries gathered so far
            // are returned.
            if (Thread.currentThread().isInterrupted()) break;
            String path = cursor.getString(dataIdx);
            long date = cursor.getLong(dateIdx);
            if(path == null) continue;
           File file = new File(path);
            String parentPath = file.getParent();
            if(parentPath == null) continue;

            NSFileInfo info = new NSFileInfo();
            info.date = date;
            info.path = parentPath;
            info.isFolder = true;
            info.type = queryType;
            set.add(info);
        }

        return set;
    }

    private Set<NSFileInfo> processPaginationCursor(QueryFileType type,Uri contentUri,Cursor cursor,String path,String[] formats) {
        // LinkedHashSet keeps the cursor's newest-first order.
        Set<NSFileInfo> list = new LinkedHashSet<>();
        if (cursor == null) return list;

        final int pathIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        final int dateIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
        final int durationIdx = contentUri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                ? cursor.getColumnIndex(MediaStore.Video.Media.DURATION) : -1;
        final int widthIdx = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH);
        final int heightIdx = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT);

        // 预计算路径信息
        File targetDir = path !=null ? new File(path) : null;
        // Made absolute so it can be compared with getParent of the absolute MediaStore paths.
        String normalizedBasePath = (targetDir != null) ? targetDir.getAbsolutePath() : null;

        while (cursor.moveToNext()) {
            if (Thread.currentThread().isInterrupted()) break;

            String currentPath = cursor.getString(pathIdx);
            File currentFile = new File(currentPath);
            String parentDir = currentFile.getParent();

            // 路径验证逻辑
            boolean isValidPath = (normalizedBasePath != null) ?
                    (parentDir != null && parentDir.equals(normalizedBasePath)) :
                    true; // 没有path 只要文件夹在系统通过搜索就添加

            System.out.println("createPaginationCursor:" + targetDir + " normalizedBasePath:" + normalizedBasePath + "  path:" + currentPath + "  parentDir:" + parentDir + " formats:" + formats);

            // 格式验证
            boolean isValidFormat = (formats == null) ||
                    checkExtension(currentPath, formats);

            // A row is kept only if its parent equals the requested folder (when a path is given)
            // and its extension is in formats (when formats are given).
            if (isValidPath && isValidFormat) {
                NSFileInfo fileInfo = new NSFileInfo();
                fileInfo.date = cursor.getLong(dateIdx);
                fileInfo.path = currentPath;
                fileInfo.type = type.value;

                // durationIdx is set only for the video URI. Image rows get duration -1 and their
                // pixel size instead.
                if (durationIdx != -1) {
                    fileInfo.duration = cursor.getLong(durationIdx);
                } else {
                    fileInfo.duration = -1;
                    fileInfo.pixelWidth = cursor.getInt(widthIdx);
                    fileInfo.pixelHeight = cursor.getInt(heightIdx);
                }
               list.add(fileInfo);
            }
        }

        return list;
    }

    // ---- 异常处理 ----
    private void handleSecurityException() {
        NSFileList response = new NSFileList();
        response.error = "需要储存权限";
        NativeEventManager.ins().sendToUnity(NativeDataEventType.NFileListReceive, response);
    }

    private void handleGenericException(Exception e) {
        // An interruption caused by cancellation ends the task silently, with no error sent.
        if(isInterrupted(e)) return;
        NSFileList response = new NSFileList();
                response.error = "查询失败: " + e.getMessage();
                NativeEventManager.ins().sendToUnity(NativeDataEventType.NFileListReceive, response);

    }

    // ---- 工具方法 ----
    private String buildCombinedSelection(String path, String[] formats, boolean isMore) {
        // The placeholders appear in this order: the path, then one per format OR'd inside
        // parentheses, then the NOT LIKE that excludes subfolders unless isMore is set. For
        // queryVideos this gives "DATA LIKE ? AND (DATA LIKE ? OR … 14 in all) AND DATA NOT LIKE
        // ?".
        StringBuilder selection = new StringBuilder();

        // 添加路径条件
        if (path != null) {
            selection.append(buildPathSelection(path));
        }

        // 添加扩展条件
        if (formats != null && formats.length > 0) {
            if (selection.length() > 0) {
                selection.append(" AND ");
            }
            selection.append("(");
            for (int i = 0; i < formats.length; i++) {
                if (i > 0) selection.append(" OR ");
                selection.append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
            }
            selection.append(")");
        }

        // 添加递归层级条件
        if (!isMore) {
            selection.append(" AND ").append(MediaStore.MediaColumns.DATA).append(" NOT LIKE ?");
        }

        // null means no filter at all.
        return selection.length() > 0 ? selection.toString() : null;
    }

    private String[] buildCombinedArgs(String path, String[] formats, boolean isMore) {
        if (path == null && (formats == null || formats.length == 0)) {
            return null;
        }

        // Example for queryVideos on "/sdcard/Movies": 1 + 14 + 1 = 16 args, "/sdcard/Movies/%",
        // "%.3gp" through "%.webm", then "/sdcard/Movies/%/%".
        int totalArgs = (path != null ? 1 : 0) + (formats != null ? formats.length : 0);
        if (!isMore) totalArgs++; // 递归条件参数

        String[] argsArray = new String[totalArgs];
        int index = 0;

        // 添加路径参数
        if (path != null) {
            argsArray[index++] = sanitizePath(path) + "/%";
        }

        // 添加扩展参数
        if (formats != null) {
            for (String ext : formats) {
                argsArray[index++] = "%." + ext;
            }
        }

        // 添加递归参数
        if (!isMore) {
            // The last slot, so index is not advanced.
            argsArray[index] = path + "/%/%";
        }

        return argsArray;
    }

    private String sanitizePath(String path) {
        // Doubles each backslash; null becomes an empty string.
        return path == null ? "" : path.replace("\\", "\\\\");
    }

    private boolean checkExtension(String path, String[] formats) {
        if (formats == null) return true;
        // lastIndexOf means "clip.final.mp4" yields "mp4". A path with no dot is rejected.
        int dot = path.lastIndexOf('.');
        if (dot == -1) return false;
        String ext = path.substring(dot + 1).toLowerCase();
        for (String f : formats) {
            if (f.equalsIgnoreCase(ext)) return true;
        }
        return false;
    }

    private String buildPathSelection(String path) {
        // Ignores its argument; the path value is bound separately by buildCombinedArgs.
        return  MediaStore.MediaColumns.DATA + " LIKE ? ";
    }

    private boolean isInterrupted(Exception e){
        // Catches an InterruptedException thrown directly or wrapped one level deep.
        return e instanceof InterruptedException || e.getCause() instanceof InterruptedException;
    }

    // ---- 获取 Unity 当前 Activity ----
    private Activity getActivity() {
        // Reads the static currentActivity field of UnityPlayer by reflection and caches it. On
        // any failure the field stays null, and the next call tries again.
        if (unityActivity == null) {
            try {
                Class<?> unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
                Field activityField = unityPlayerClass.getDeclaredField("currentActivity");
                unityActivity = (Activity) activityField.get(unityPlayerClass);
            } catch (Exception ignored) {}
        }
        return unityActivity;
    }
}
