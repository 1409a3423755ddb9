/*
 * Registers the app's generated Glide module and turns off Glide's manifest module parsing.
 */
package com.sydarix.miwanland.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
