// Stand-in for NativeTemplateStyle of Google's native ad templates (not served): the look of a
// native ad template; the code only builds the default one.
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.template;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
