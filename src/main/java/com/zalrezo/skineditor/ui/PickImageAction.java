/*
 * Starts an image pick through a stored launcher, with the input chosen by kind: a single PNG type
 * string, a newly built request object, or an array of PNG and any-image types.
 */
package com.zalrezo.skineditor.ui;

public final class PickImageAction implements b4.a_2 {
    public final f.f_2 launcher;
    public final int kind;

    public PickImageAction(f.f_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.a("image/png");
                return O3.A_2.a;
            case 1:
                f.f_2 launcher = this.launcher;
                h.l_2 request = new h.l_2();
                request.a = i.c_2.a;
                launcher.a(request);
                return O3.A_2.a;
            default:
                // The array lists image/png before the image wildcard.
                this.launcher.a(new String[]{"image/png", "image/*"});
                return O3.A_2.a;
        }
    }
}
