/*
 * Lists the integer event codes exchanged between Android native code, Flutter and Unity. Each
 * constant stores its code in value. NativeEventManager uses that code as its dispatch key and as
 * the number sent across the bridge. The millions digit groups direction: 1xxxxxx for F events,
 * 3xxxxxx for N events, 4xxxxxx for Unity events.
 */
package com.taltenex.jnative;

public enum NativeDataEventType {

	/**
	 * The thousands digits sub-group the F codes: 1000xxx base events, 1002xxx device intents,
	 * 1003xxx firmware, 1004xxx permissions.
	 */
	FStartUnity(1000001),
	FUnityIsOpened(1000002),
	FCloseUnity(1000003),
	FGlassIsConnection(1000004),
	FResetRay(1000005),
	FBackUnityUI(1000006),
	FLocaleResponse(1000007),
	// 意图类
	FGetGlassInfo(1002001),
	// 对设备的意图交互
	FSwitchTo2DMode(1002002),
	FSwitchTo3DMode(1002003),
	FSetWhisperMode(1002004),
	FSetBrightnessIndex(1002005),
	FSaveBrightness(1002006),
	FSetVolumeIndex(1002007),
	FSetMuteMode(1002008),
	FShouldDisplayMuteMode(1002009),
	FSetWakeup(1002010),
	FRebootAndBootloader(1002011),
	FSetColorContrast(1002012),
	FSetColorTemperature(1002013),
	FSetColorHue(1002014),
	FSetColorRed(1002015),
	FSetColorGreen(1002016),
	FSetColorBlue(1002017),
	FColorSave(1002018),
	FColorSaveSplendid(1002019),
	FColorSaveSoft(1002020),
	FColorSaveEyeProtection(1002021),
	FColorSaveNew(1002022),
	FSetColorMode(1002023),
	FSetColorModeStandard(1002024),
	FSetColorModeSplendid(1002025),
	FSetColorModeSoft(1002026),
	FSetColorModeEyeProtection(1002027),
	FSetFps120(1002028),
	FDisable3D2DSwitch(1002029),
	FSetPanelDistance(1002030),
	FSetHDR(1002031),
	FSetAudioMode(1002032),
	FPreviewColorMode(1002033),
	FSaveColorMode(1002034),
	FSetPanelHDRMode(1002035),
	FSetPanelColorEnhance(1002036),
	FSetAudioTubeMode(1002037),

	// 固件
	FGetFirmwareState(1003001),
	FFixFirmware(1003002),
	FCheckUpgrade(1003003),
	FUpgradeFirmware(1003004),
	// 权限
	FHasStorgePermission(1004001),
	FToStorePermissionSettingPage(1004002),
	FGetPhotoPermissionState(1004003),
	FRequirePhotoPermission(1004004),
	FPhotoPermissionDialogClose(1004005),
	// android native 对unity 反馈类

	// 眼镜连接状态反馈
	NGlassConnectionStateChange(3000001),

	// 眼镜相关
	NGlassPlug(3001001),
	NGlassUnplug(3001002),
	NGlassSleep(3001003),
	NGlassWakeup(3001004),
	NLuminanceChanged(3001005),
	NVolumeChanged(3001006),
	NRightButtonClicked(3001007),
	NRightButtonLongClicked(3001008),
	NRightButtonDoubleClicked(3001009),
	// 响应性，例如获取： 亮度等级、音量等级、固件版本 等信息
	NDeviceInfoResponseArrived(3001010),
	// 音频模式改变
	NAudioModeChanged(3001011),

	/**
	 * The upgrade and USB events restart numbering at 3001101 within the 3001xxx block.
	 */
	NUpgradeAvailable(3001101),
	// 没有可用升级，例如当前软件就是最新版本
	NUpgradeUnavailable(3001102),
	// 检测升级失败
	NCheckUpgradeFailure(3001103),
	NUpgradeProgress(3001104),
	// 升级成功，需要进行重启
	NUpgradeFinish(3001105),
	NUpgradeError(3001106),
	// 需要引导用户对固件进行升级
	NFirmwareException(3001107),
	NUsbPermissionDenied(3001108),
	NUsbPermissionGranted(3001109),
	NUsbAttached(3001110),
	NUsbDetached(3001111),

	//Video
	NVideoPrepareSuccess(3004001),
	NVideoPrepareFail(3004002),
	NVideoPlayToEnd(3004003),
	NVideoExport(3004004),
	NVideoExportResult(3004005),
	NSpatialTextureGeneratorSuccess(3004010),

	//File
	NFileListReceive(3005001),
	NFileImageReceive(3005002),
	NFileOriginalReceive(3005003),
	//iOS权限
	NIOSPermission(3005004),
	//查询权限
	QueryAndroidFilePermission(3005005),
	//打开更多文件权限界面
	OpenAndroidFullFilePermissionView(3005006),
	//文件权限返回
	NFilePermissionResult(3005007),



	// UnityEvent
	UnityEventReceiveStart(4000001),
	OpenPohtoModal(4000002),

	// UnityBi
	UnityBi_ReportStartApp(4001001),
	UnityBi_ReportSession(4001002),
	UnityBi_ReportEvent(4001003),
	URequestLocale(4001004),
	;

	/**
	 * Each code must be unique, because NativeEventManager builds a code-to-constant map from
	 * these values and a duplicate would leave only the later constant reachable.
	 */
	public int value;

	NativeDataEventType(int val) {
		this.value = val;
	}
}
