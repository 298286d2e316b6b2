/*
 * Supplies QfqDataLoader values: the config string comes from AdHelper.getAdInfo, while install
 * expiry and manual ad opening are always reported as false.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderAdapter implements QfqDataLoader {

    @Override
    public String getConfig() {
      return  AdHelper.getAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static void logConfigLoad(float ratio, int delta, float offset, boolean flag) {
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
