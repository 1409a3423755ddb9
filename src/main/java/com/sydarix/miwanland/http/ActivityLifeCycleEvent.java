/*
 * Lists six lifecycle stages, from creation to destruction, as constants.
 */
package com.sydarix.miwanland.http;

public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
