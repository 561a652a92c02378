// Stand-in for com.bytedance.sdk.djx.model.DJXDrama of the short-drama content SDK (an outside content
// service that no registry serves): one drama series as the SDK lists it.
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    /** Id of the drama series. */
    public long id;
    /** Episode index (1-based) the user is at. */
    public int index;
    /** Title of the series. */
    public String title;
    /** Address of the cover image. */
    public String coverImage;
    /** Group id of the series, passed on as the detail page's "from" id. */
    public long groupId;
    /** Number of episodes of the series. */
    public int total;
}
