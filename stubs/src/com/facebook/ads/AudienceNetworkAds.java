// Stand-in for the Facebook Audience Network SDK (not served here): its initialization listener and result.
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
    }
}
