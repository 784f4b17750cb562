// Stand-in for the AppLovin SDK's configuration (not served here); used as a type only.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
