// Stand-in for the Yodo1 MAS ad SDK (not served by any registry here): initialisation only,
// which always reports success.
package com.yodo1.mas;

import android.app.Activity;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1Mas {
    private static final Yodo1Mas INSTANCE = new Yodo1Mas();

    public interface InitListener {
        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }

    public static Yodo1Mas getInstance() {
        return INSTANCE;
    }

    public void setCOPPA(boolean value) {
    }

    public void setGDPR(boolean value) {
    }

    public void setCCPA(boolean value) {
    }

    public void initMas(Activity activity, String appKey, InitListener listener) {
        listener.onMasInitSuccessful();
    }
}
