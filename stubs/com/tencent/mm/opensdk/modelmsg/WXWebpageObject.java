// Stands in for the WeChat open SDK's WXWebpageObject: the shared page's address.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
