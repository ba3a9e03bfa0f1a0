package com.taltenex.adapter.unity;

/**
 * Lifecycle of the shared UnityPlayer as tracked by UnityManager.
 */
public enum UnityState {
    forground,          // 前台
    dismiss,            // 消失，彻底不显示，可以挂载到 dialog、presention
    stop,               //暂停
}
