// Stand-in for the Baidu location SDK's result listener (the SDK is not served by any registry).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
