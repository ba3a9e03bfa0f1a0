/*
 * Drives an IjkMediaPlayer for a host and reports events back through a PlayerCallbackListener.
 * The host calls init first, to load the native libraries and keep the listener. It then calls
 * loadVideo, which builds the player and starts asynchronous preparation. Only after that can it
 * call setRenderSurface, because that method hands a Surface to the existing player. Decoded
 * frames land in a SurfaceTexture on an OES texture: onFrameAvailable raises a flag, and
 * updateTexture, called with the owning GL context current, latches the frame and has
 * FilterFBOTexture draw it into the host's texture. Once preparation succeeds, initInfo builds the
 * audio-track table that the track methods read.
 */
package com.lorvivia.IJKUnityPlugin;

import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class VideoPlugin implements SurfaceTexture.OnFrameAvailableListener {
    private final String TAG = "MediaPlayer"; 
    private IjkMediaPlayer player = null;
    /**
     * Every use is null-checked, so events arriving after release, which clears it, reach no
     * listener.
     */
    private PlayerCallbackListener _listener;
    /**
     * Last size delivered by the size-change callback; zero until the first report.
     */
    private int mWidth;
    private int mHeight;
    private long mDuration;

    /**
     * Audio tracks found by initInfo; while the table is built it is also the next free key.
     */
    private int mAudioTrackCount;
    /**
     * Maps audio ordinal (0, 1, ...) to that track's index in getTrackInfo's array; null until the
     * first successful preparation.
     */
    private Map<Integer, Integer> mAudioTrackInfoList;

    private SurfaceTexture mSurfaceTexture;
    private FilterFBOTexture mFilterFBOTexture;
    /**
     * Set by onFrameAvailable and cleared by updateTexture; true means a decoded frame is waiting
     * to be latched.
     */
    private boolean mIsUpdateFrame;

    public void init(PlayerCallbackListener listener) {
        loadLibraries();
        _listener = listener;
    }

    /**
     * The SurfaceTexture is released first, then the player; afterwards setRenderSurface can build
     * a new surface because the field is null again.
     */
    public void release(){
		System.out.println("ijk 销毁. 1");
        if(mSurfaceTexture!=null){
			System.out.println("ijk 销毁.1.1");
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
		if(player!=null){
			// Prepared and error listeners are detached before stopping, so teardown cannot
			// produce an OnPrepared call to the host.
			player.setOnPreparedListener(null);
			player.setOnErrorListener(null);
			System.out.println("ijk 销毁. 2");
			// stop is issued only while playing, but reset and release run in every case.
			if(player.isPlaying()){
					player.stop();
			}
			System.out.println("ijk 销毁. 3");
			player.reset();
			System.out.println("ijk 销毁. 4");
			player.release();
			player = null;
		}
		System.out.println("ijk 销毁.final");
		_listener = null;
    }

    /**
     * url must be a String or an IMediaDataSource; see initIjkMedia for how each is used.
     */
    public void loadVideo(Object url){
        FBOUtils.log("start");
        initIjkMedia(url);
    }

    /**
     * textureID is the host's target texture, and width and height size both the SurfaceTexture
     * buffer and the FBO. A second call while a SurfaceTexture exists is logged and ignored. The
     * player must already exist, so loadVideo has to come first.
     */
    public void setRenderSurface(int textureID,int width,int height){
         if(mSurfaceTexture!=null){
             Log.e("VideoPlugin","Error  muitisetRenderSurface . !!!!!!!!!!!!!");
             return;
         }

         // Frames are decoded into an external OES texture, which FilterFBOTexture then renders
         // into textureID.
         int mOESTextureID = FBOUtils.createOESTextureID();
         mSurfaceTexture = new SurfaceTexture(mOESTextureID);
         mSurfaceTexture.setDefaultBufferSize(width, height);
         // Each new decoded frame now sets mIsUpdateFrame through onFrameAvailable.
         mSurfaceTexture.setOnFrameAvailableListener(this);
         mFilterFBOTexture = new FilterFBOTexture(width, height, textureID, mOESTextureID);

         Surface surface = new Surface(mSurfaceTexture);
         player.setSurface(surface);
         System.out.println("VideoPlugin.setRenderSurface:"+width+":"+height);
    }
    private void initIjkMedia(Object url) {
        // Looping, options and listeners are all set before setDataSource and prepareAsync, so
        // they apply to this preparation.
        player = new IjkMediaPlayer();
        player.setLooping(false);
        setoptions();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // initInfo runs before the listener hears of success, so duration and audio-track
                // queries made in that callback already see the new table.
                initInfo();
                if(_listener!=null) {
                    _listener.OnPrepared(true);
                }
            }
        });

        player.setOnTimedTextListener(new IMediaPlayer.OnTimedTextListener() {

            @Override
            public void onTimedText(IMediaPlayer arg0, IjkTimedText arg1) {
                // OnPlayTimeChanged fires only from this subtitle callback, carrying the position
                // read at that moment; null text events are dropped.
                if (arg1 == null) return;
                Log.i(TAG, "onTimedText: " + arg1.getText());
                long time = arg0.getCurrentPosition();
                if(_listener!=null) {
                    _listener.OnPlayTimeChanged(time);
                }
            }
        });

        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if(_listener!=null) {
                    _listener.OnCompletion();
                }
            }
        });

        player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                mWidth = width;
                mHeight = height;
                if(_listener != null) {
                    _listener.OnVideoSizeChanged(width, height);
                }
                Log.e(TAG, "initInfo: Width=" + mWidth + "," + "Height=" + mHeight);
            }
        });


		player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
			    System.out.println("播放器出错了:"+what+"  extra:"+extra+"  _listener:"+_listener);
				// Any error, at whatever stage, reaches the host as a failed preparation.
				if(_listener!=null){
					_listener.OnPrepared(false);
				}
				return false;
			}
		});
        try {
            // A String goes to the player as a path or URL; any other object is cast to
            // IMediaDataSource, and a failed cast is not caught here.
            if(url instanceof String)
                player.setDataSource((String) url);
            else
                player.setDataSource((IMediaDataSource) url);
            // Success or failure arrives later through the prepared or error callback; only an
            // IOException thrown by these calls is reported right here.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if(_listener!=null){
                _listener.OnPrepared(false);
            }
        }
    }

    private void loadLibraries() {
        try {
            // A failure is only logged, and init still goes on to store the listener.
            IjkMediaPlayer.loadLibrariesOnce(null);
        } catch (Exception e) {
            Log.e(TAG, "loadLibraries failed");
        }
    }

    private void setoptions() {
        //开启硬解码
        player.setOption(4, "mediacodec", 1);
        //开启音频倍速
        player.setOption(4, "soundtouch", 1);

        player.setOption(4, "mediacodec-auto-rotate", 1);
        player.setOption(4, "mediacodec-handle-resolution-change", 1);
        player.setOption(4, "framedrop", 1);
        player.setOption(4, "packet-buffering", 0);
        player.setOption(4, "start-on-prepared", 0);
        // Both probing limits are 10240, keeping stream probing short before playback can start.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 10240);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer");
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "nobuffer+fastseek");
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 20);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "default-min-frames", 25);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-min-frames", 25);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "safe", 0);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 10240000);
    }


    /**
     * Needs a prepared player for getTrackInfo and is rebuilt from scratch on each call. For
     * tracks [video, audio, subtitle, audio], the map becomes {0→1, 1→3} and the count becomes 2.
     */
    public void  initInfo(){
        mDuration = getDuration();

        IjkTrackInfo[] infolist = player.getTrackInfo();
        mAudioTrackInfoList = new HashMap<>();
        mAudioTrackCount = 0;
        for (int i =0;i<infolist.length;i++) {
            if(infolist[i].getTrackType()== ITrackInfo.MEDIA_TRACK_TYPE_AUDIO)
            {
                Log.i(TAG, "initInfo: index="+mAudioTrackCount+",value="+i+"  infolist[i]:"+infolist[i].getLanguage()+"   str:"+infolist[i].toString());
                // The key is the audio ordinal and the value is the overall index that selectTrack
                // expects.
                mAudioTrackInfoList.put(mAudioTrackCount, i);
                mAudioTrackCount++;
            }
            Log.i(TAG, "initInfo: " + infolist[i].getInfoInline());

        }
        Log.i(TAG, "initInfo: SELECTED AUDIO:"+ player.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO));
        Log.i(TAG, "initInfo: SELECTED VIDEO:"+ player.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO));
        Log.e(TAG, "initInfo: Duration="+mDuration);
        Log.e(TAG, "initInfo: TrackCount="+mAudioTrackCount);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        mIsUpdateFrame = true;
    }

    /**
     * Must be called with the GL context that owns the textures current, since updateTexImage
     * needs it. Returns at once when no frame is pending.
     */
    public void updateTexture() {
        if (!isUpdateFrame()) {
            return;
        }
        // The flag is cleared before latching, so a frame signalled during updateTexImage or draw
        // sets it again and is drawn on the next call.
        mIsUpdateFrame = false;
        if (null != mSurfaceTexture) {
            mSurfaceTexture.updateTexImage();
        }

        if (null != mFilterFBOTexture) {
            mFilterFBOTexture.draw();
        }
    }

    public boolean isUpdateFrame() {
        return mIsUpdateFrame;
    }

    public void play(){
        // Like the other control methods below, this delegates straight to the player and assumes
        // loadVideo has created it.
        player.start();
    }

    public void pause(){
        player.pause();
    }

    public void stop(){
        player.stop();
    }

    public void setLoopType(boolean b){
        player.setLooping(b);
    }

    public void seekTo(long msec){
        player.seekTo(msec);
    }

    //音轨
    public  int getCurrentAudioTrackIndex(){
        // Maps the player's selected track index back to an audio ordinal by scanning the table.
        // With {0→1, 1→3}, a selected 3 gives 1, and a selected index missing from the table gives
        // 0.
        int mCurrentTrack = player.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        int result = 0;
        for(Map.Entry<Integer,Integer> entry:mAudioTrackInfoList.entrySet()){
            int key = entry.getKey();
            int value = entry.getValue();
            if(value==mCurrentTrack)
            {
                result = key;
                break;
            }
        }
        return result;
    }

    public int  getAudioTrackCount(){
        return mAudioTrackCount;
    }

    public void setAudioTrack(int index){
        // index is an audio ordinal. An ordinal missing from the table makes get return null, and
        // the unboxing NullPointerException is caught and logged below.
        if(getCurrentAudioTrackIndex()==index){
            return;
        }
        try{
            int value = mAudioTrackInfoList.get(index);
            Log.e(TAG, "set audio track,index="+index+",value="+value);
            player.selectTrack(value);
        }catch (Exception e){
            Log.e(TAG, "setAudioTrack failed");
        }
    }

    public String getAudioTrackName(int index){
        // Returns "" when there is no player, null for a missing or out-of-range entry, and
        // otherwise the track's language.
        if(null == player){
            return "";
        }
        try{
            int trackIndex = mAudioTrackInfoList.get(index);
            final IjkTrackInfo[] trackInfos = player.getTrackInfo();
            // Validate trackIndex to avoid index out of bounds
            if (trackInfos != null && trackIndex >= 0 && trackIndex < trackInfos.length) {
                return trackInfos[trackIndex].getLanguage();
            } else {
                Log.e(TAG, "Invalid track index: " + trackIndex);
                return null;
            }
        } catch (Exception e){
            Log.e(TAG, "getAudioTrackName failed", e);
            return null;
        }
    }

    public float getSpeed(){
        return player.getSpeed(1.0f);
    }

    public void setSpeed(float speed){
        player.setSpeed(speed);
    }

    public long getDuration(){
        return player.getDuration();
    }

    public long getCurrentDuration(){
        // Returns the current playback position, not the total length.
        return player.getCurrentPosition();
    }

    public boolean isPlaying(){
        // A null player, or one that throws IllegalStateException, is reported as not playing.
        try {
            if (player != null && player.isPlaying()) {
                return true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getRotation(String FilePath) {
        // Uses a separate retriever on a file path, released in finally even when setDataSource
        // throws; that exception still propagates to the caller.
        MediaMetadataRetriever mVideoRotationRetriever = new MediaMetadataRetriever();
        String rotate;
        try {
            mVideoRotationRetriever.setDataSource(FilePath);
            rotate = mVideoRotationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } finally {
            try {
                mVideoRotationRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("getRotation:"+rotate);
        int result = 0;
        // Missing or non-numeric metadata yields 0, since parseInt(null) also throws
        // NumberFormatException; "90" yields 90.
        try {
            result = Integer.parseInt(rotate);
        } catch (NumberFormatException ex) {
            // return 0
        }
        return result;
    }
}
