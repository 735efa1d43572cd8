// Stand-in for the native-ad template view of Google's native ad templates (not served): an
// empty frame that would hold a native ad; none ever loads here.
package com.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.template.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * Only stores the ad; the template view in Google's library also fills its headline, icon and
     * button views from it.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
