/*
 * Central palette and sizing constants read by the native dialog and button code. Colors holds
 * 32-bit ARGB ints in the form Android's color and view APIs take, Metrics holds float sizes,
 * radii, lighting factors and durations, and Game holds the display name. Every field is a
 * compile-time constant, so Java inlines the value into each caller and a change here only takes
 * effect once every user is recompiled. Many tokens repeat another token's literal value instead
 * of referencing it, so editing one leaves its twins unchanged.
 */
package com.mellevan.bridge;

/**
 * UI theme token constants for Android native code.
 */
public final class UiThemeTokens {
    /**
     * Private constructor blocks instantiation; the class and its nested classes serve only as
     * namespaces.
     */
    private UiThemeTokens() {}

    /**
     * In each value the highest byte is alpha, so 0xFF is opaque and 0x00 fully transparent; the
     * remaining three bytes are red, green and blue.
     */
    public static final class Colors {
        private Colors() {}

        // Surface
        public static final int Surface = 0xFF2D3E2F;

        // Accent
        public static final int Accent = 0xFF00F5D4;
        /**
         * DialogBorder, DialogTitle, ButtonNormalText, ButtonNormalIcon, ButtonPressedBorder,
         * ButtonCheckedBorder and BusyBarLit repeat Accent's exact literal, so changing Accent
         * alone does not recolor them.
         */
        public static final int AccentDim = 0xFF00C4A9;

        // Semantic
        public static final int Success = 0xFF22C45E;
        /**
         * EditorDanger repeats this value, while NativeDanger and AndroidNativeDanger are
         * separate, different literals.
         */
        public static final int Danger = 0xFFE63946;
        public static final int Warning = 0xFFFF9F1C;

        // Native specific
        public static final int NativePanel = 0xF21A2A1C;
        /**
         * Alpha 0x59 is 89 of 255, about 35% opaque; RoundedFrame and the normal, pressed and
         * checked button frames repeat this exact value.
         */
        public static final int NativeFrame = 0x59233226;
        public static final int NativeBorder = 0xFF4B6950;
        public static final int NativeDanger = 0xFFFF6B5B;
        /**
         * NativeOverlay, Overlay, EditorOverlay and EditorOverlayIos are one literal: alpha 0xD9
         * is 217 of 255, about 85% opaque.
         */
        public static final int NativeOverlay = 0xD90D140E;
        public static final int Overlay = 0xD90D140E;

        // Native bevel gradient (ButtonBevelled)
        public static final int NativeBevelTop = 0x99445B49;
        /**
         * The three bevel stops darken from top to bottom, each at alpha 0x99, which is 153 of 255
         * or 60%.
         */
        public static final int NativeBevelMiddle = 0x99334837;
        public static final int NativeBevelBottom = 0x992D3E31;
        public static final int NativeInnerNormal = 0x993A503E;
        /**
         * Pressed inner is darker than normal inner at the same 60% alpha.
         */
        public static final int NativeInnerPressed = 0x99304434;

        // Text
        public static final int TextPrimary = 0xFFF1FAEE;
        /**
         * TextSecondary equals DialogBody, and TextPrimary is repeated by the Xml dialog,
         * checkbox, bevelled-button, pressed and checked text colors.
         */
        public static final int TextSecondary = 0xFFC8D5C2;

        // Wood
        public static final int Wood = 0xFF8B5E3C;
        public static final int WoodDark = 0xFF6B4428;
        public static final int WoodLight = 0xFFA87650;

        // Editor
        public static final int EditorBackground = 0xFF0D140E;
        /**
         * EditorSurface equals Surface and Card; EditorSurfaceDark has NativePanel's RGB but full
         * alpha instead of 0xF2.
         */
        public static final int EditorSurface = 0xFF2D3E2F;
        public static final int EditorSurfaceDark = 0xFF1A2A1C;
        public static final int EditorSurfaceLight = 0xFF3D5440;
        /**
         * The glows are translucent copies of Accent and Warning: alpha 0x40 is 64 of 255, 25%,
         * and 0x4D is 77 of 255, about 30%.
         */
        public static final int EditorAccentGlow = 0x4000F5D4;
        public static final int EditorWarningGlow = 0x4DFF9F1C;
        public static final int EditorDanger = 0xFFE63946;
        public static final int EditorOverlay = 0xD90D140E;

        // Card / Panel
        public static final int Card = 0xFF2D3E2F;
        public static final int Currency = 0xFFFFD700;
        public static final int PanelFrame = 0xFF1C2A20;
        public static final int PanelInner = 0xFF304434;
        /**
         * PanelBorder and PanelShadow have alpha 0x00, so drawing them adds nothing visible;
         * PanelOutlineThickness is likewise 0.
         */
        public static final int PanelBorder = 0x00000000;
        public static final int PanelShadow = 0x00000000;

        // Rounded
        public static final int RoundedFrame = 0x59233226;
        public static final int RoundedInner = 0x993A503E;
        public static final int RoundedBorder = 0xFF4B6950;
        /**
         * Shadow tokens differ only in alpha over black: 0x38 is about 22%, 0x3C about 24%, 0x30
         * about 19%.
         */
        public static final int RoundedShadow = 0x38000000;

        // Dialog tokens
        public static final int DialogFrame = 0xFF1C2A20;
        public static final int DialogInner = 0xFF304434;
        /**
         * Dialog frame and inner equal PanelFrame and PanelInner, so dialogs and panels differ
         * only in their border and shadow tokens.
         */
        public static final int DialogBorder = 0xFF00F5D4;
        public static final int DialogTitle = 0xFF00F5D4;
        public static final int DialogBody = 0xFFC8D5C2;
        public static final int DialogShadow = 0x3C000000;

        // Utility
        public static final int Transparent = 0x00000000;
        /**
         * Shadow is opaque black, unlike the translucent per-component shadow tokens.
         */
        public static final int Shadow = 0xFF000000;
        public static final int Scrollbar = 0xFF808080;

        // XML UI layout colors
        public static final int XmlDialogTitle = 0xFFF1FAEE;
        public static final int XmlDialogBody = 0xFFF1FAEE;

        // iOS editor colors
        public static final int EditorAccentGlowIos = 0x4000F5D4;
        /**
         * Each Ios-suffixed token repeats the matching unsuffixed value exactly; they differ only
         * by name.
         */
        public static final int EditorWarningGlowIos = 0x4DFF9F1C;
        public static final int EditorOverlayIos = 0xD90D140E;

        // Pressed/disabled state colors
        public static final int AndroidNativeDanger = 0xFFFF4D4D;
        /**
         * The pressed bevel inverts the normal gradient: top is darkest and bottom lightest, the
         * reverse of NativeBevelTop to NativeBevelBottom.
         */
        public static final int AndroidNativePressedBevelTop = 0x9929392D;
        public static final int AndroidNativePressedBevelMiddle = 0x99304434;
        public static final int AndroidNativePressedBevelBottom = 0x99384E3C;
        public static final int IosNativePressedBevelTop = 0x9929392D;
        public static final int IosNativePressedBevelMiddle = 0x99304434;
        public static final int IosNativePressedBevelBottom = 0x99384E3C;
        public static final int IosNativeBevelMiddle = 0x99334837;

        // Engine overlay (semi-transparent dark)
        public static final int EngineOverlay = 0xB00D140E;

        // Checkbox
        public static final int CheckboxBackground = 0x80000000;
        /**
         * CheckboxBorder equals Scrollbar, and the background's alpha 0x80 is 128 of 255, about
         * 50% black.
         */
        public static final int CheckboxBorder = 0xFF808080;
        public static final int CheckboxText = 0xFFF1FAEE;
        public static final int CheckboxDisabled = 0xFF707070;

        // Slider
        public static final int SliderTrack = 0xFF187000;
        public static final int SliderTabShadow = 0x38000000;
        /**
         * Tab bevel and center are one value, Accent at alpha 0xBF (191 of 255, 75%), so they show
         * no color contrast.
         */
        public static final int SliderTabBevel = 0xBF00F5D4;
        public static final int SliderTabCenter = 0xBF00F5D4;

        // Native bevel (BevelledButton)
        public static final int BevelledButtonText = 0xFFF1FAEE;
        /**
         * Matches ButtonDisabledText and ButtonDisabledIcon.
         */
        public static final int BevelledButtonDisabledText = 0xFF8C8C8C;
        /**
         * Center and bevel take NativeInnerNormal and NativeInnerPressed RGB at 0xBF alpha instead
         * of 0x99.
         */
        public static final int BevelledButtonCenter = 0xBF3A503E;
        public static final int BevelledButtonBevel = 0xBF304434;
        public static final int BevelledButtonShadow = 0x38000000;

        // Button states
        public static final int ButtonNormalFrame = 0x59233226;
        /**
         * The normal state repeats NativeFrame, NativeBorder and NativeInnerNormal, with Accent
         * for text and icon.
         */
        public static final int ButtonNormalBorder = 0xFF4B6950;
        public static final int ButtonNormalInner = 0x993A503E;
        public static final int ButtonNormalText = 0xFF00F5D4;
        public static final int ButtonNormalIcon = 0xFF00F5D4;
        public static final int ButtonNormalShadow = 0x30000000;
        /**
         * Pressed and checked are identical in all six colors, so a checked button draws like one
         * held down.
         */
        public static final int ButtonPressedFrame = 0x59233226;
        public static final int ButtonPressedBorder = 0xFF00F5D4;
        public static final int ButtonPressedInner = 0x99304434;
        public static final int ButtonPressedText = 0xFFF1FAEE;
        public static final int ButtonPressedIcon = 0xFFF1FAEE;
        /**
         * Pressed, checked and disabled shadows have alpha 0x00, so only the normal state shows a
         * shadow, at alpha 0x30.
         */
        public static final int ButtonPressedShadow = 0x00000000;
        public static final int ButtonCheckedFrame = 0x59233226;
        public static final int ButtonCheckedBorder = 0xFF00F5D4;
        public static final int ButtonCheckedInner = 0x99304434;
        public static final int ButtonCheckedText = 0xFFF1FAEE;
        public static final int ButtonCheckedIcon = 0xFFF1FAEE;
        public static final int ButtonCheckedShadow = 0x00000000;
        /**
         * Disabled colors use equal red, green and blue channels, and its frame and inner alphas
         * (0x50, 0x80) differ from the other states.
         */
        public static final int ButtonDisabledFrame = 0x503C3C3C;
        public static final int ButtonDisabledBorder = 0xFF646464;
        public static final int ButtonDisabledInner = 0x805A5A5A;
        public static final int ButtonDisabledText = 0xFF8C8C8C;
        public static final int ButtonDisabledIcon = 0xFF8C8C8C;
        public static final int ButtonDisabledShadow = 0x00000000;

        // Busy dialog
        public static final int BusyDialogFrame = 0xFF1C2A20;
        /**
         * Unlit is Accent at 25% (alpha 0x40) and lit is Accent opaque, so the busy bar switches
         * between the two.
         */
        public static final int BusyDialogBorder = 0x80808080;
        public static final int BusyBarUnlit = 0x4000F5D4;
        public static final int BusyBarLit = 0xFF00F5D4;
    }

    /**
     * The floats carry no unit in their type, so check how each one is used before changing it;
     * every light and intensity factor here lies between 0 and 1.
     */
    public static final class Metrics {
        private Metrics() {}

        // Panel radii
        public static final float PanelCornerRadius = 8.0F;
        /**
         * Button, dialog, rounded and bitmap-button corners are all 12, while panels, the native
         * frame and the editor use 8.
         */
        public static final float ButtonCornerRadius = 12.0F;
        public static final float DialogCornerRadius = 12.0F;

        // 3D panel
        public static final float PanelFrameWidth = 3.0F;
        /**
         * Zero thickness means panels get no outline, consistent with PanelBorder being
         * transparent.
         */
        public static final float PanelOutlineThickness = 0.0F;
        public static final float PanelBevelSize = 1.5F;
        public static final float PanelBevelIntensity = 0.1F;
        public static final float PanelDirectionalLight = 0.15F;
        public static final float PanelAmbientLight = 0.8F;

        // 3D dialog
        public static final float DialogFrameWidth = 5.0F;
        /**
         * Dialog values exceed the panel ones: frame 5 against 3, outline 2 against 0, bevel 2.5
         * against 1.5.
         */
        public static final float DialogOutlineThickness = 2.0F;
        public static final float DialogBevelSize = 2.5F;
        public static final float DialogBevelIntensity = 0.15F;
        public static final float DialogDirectionalLight = 0.2F;
        public static final float DialogAmbientLight = 0.8F;

        // 3D rounded
        public static final float RoundedCornerRadius = 12.0F;
        public static final float RoundedFrameWidth = 4.0F;
        public static final float RoundedOutlineThickness = 2.0F;
        public static final float RoundedBevelSize = 2.0F;
        public static final float RoundedBevelIntensity = 0.08F;
        public static final float RoundedDirectionalLight = 0.15F;
        public static final float RoundedAmbientLight = 0.9F;

        // 3D button
        public static final float ButtonOutlineThickness = 2.0F;

        // Scrollbar
        public static final float ScrollbarWidth = 4.0F;
        public static final float ScrollbarInset = 1.0F;

        // Native
        public static final float NativeBorderWidth = 2.0F;
        public static final float NativeCornerRadius = 8.0F;
        /**
         * Equals NativeCornerRadius minus NativeBorderWidth: 8 − 2 = 6.
         */
        public static final float NativeInnerCornerRadius = 6.0F;
        public static final float NativePadding = 12.0F;
        public static final float NativeFrameWidth = 4.0F;

        // Native bevelled button
        public static final float NativeButtonHeight = 48.0F;
        public static final float BitmapButtonCornerRadius = 12.0F;
        public static final float NativePanelElevation = 8.0F;
        /**
         * Pressed and checked bevels are negative, −1.25, half the normal 2.5 with the sign
         * flipped.
         */
        public static final float ButtonPressedBevelSize = -1.25F;
        public static final float ButtonCheckedBevelSize = -1.25F;
        public static final float ButtonNormalBevelSize = 2.5F;
        public static final float ButtonDisabledBevelSize = 1.0F;
        public static final float ButtonNormalDirectionalLight = 0.15F;
        public static final float ButtonAmbientLight = 0.9F;
        public static final float ButtonNormalBevelIntensity = 0.08F;
        public static final float ButtonNormalFrameWidth = 5.0F;
        public static final float ButtonPressedFrameWidth = 5.0F;
        public static final float ButtonCheckedFrameWidth = 5.0F;
        /**
         * Disabled is the only state with a thinner frame, 3 instead of 5, while outline thickness
         * is 2 in all four states.
         */
        public static final float ButtonDisabledFrameWidth = 3.0F;
        public static final float ButtonNormalOutlineThickness = 2.0F;
        public static final float ButtonPressedOutlineThickness = 2.0F;
        public static final float ButtonCheckedOutlineThickness = 2.0F;
        public static final float ButtonDisabledOutlineThickness = 2.0F;
        /**
         * Pressed and checked share light 0.12 and intensity 0.04, below normal's 0.15 and 0.08;
         * disabled lowers light further to 0.08.
         */
        public static final float ButtonPressedDirectionalLight = 0.12F;
        public static final float ButtonPressedBevelIntensity = 0.04F;
        public static final float ButtonCheckedDirectionalLight = 0.12F;
        public static final float ButtonCheckedBevelIntensity = 0.04F;
        public static final float ButtonDisabledDirectionalLight = 0.08F;
        public static final float ButtonDisabledBevelIntensity = 0.04F;
        /**
         * Scaling by 0.96 takes a 48-high button, NativeButtonHeight, to about 46.1.
         */
        public static final float NativePressScale = 0.96F;
        /**
         * Release at 0.15 takes nearly twice the 0.08 press.
         */
        public static final float NativePressDuration = 0.08F;
        public static final float NativeReleaseDuration = 0.15F;
        /**
         * Zero while pressed against 0.25 at rest, consistent with ButtonPressedShadow being
         * transparent.
         */
        public static final float NativePressedShadowOpacity = 0.0F;
        public static final float NativeShadowOpacity = 0.25F;
        public static final float NativeShadowRadius = 4.0F;
        public static final float NativeShadowOffsetY = 2.0F;
        public static final float NativeCloseSize = 40.0F;
        public static final float NativeCloseFontSize = 16.0F;
        public static final float NativeTitleFontSize = 18.0F;
        public static final float NativeLabelFontSize = 13.0F;
        public static final float NativeButtonFontSize = 14.0F;

        // BevelledButton
        public static final float BevelledButtonBevelSize = 2.0F;
        public static final float BevelledButtonDirectionalLight = 0.15F;
        public static final float BevelledButtonAmbientLight = 0.9F;

        // Slider
        public static final float SliderTabWidth = 30.0F;
        public static final float SliderTabHeight = 45.0F;
        public static final float SliderTabBevelSize = 2.0F;
        public static final float SliderTabDirectionalLight = 0.15F;
        public static final float SliderTabAmbientLight = 0.9F;

        // Native panel
        public static final float NativePanelPadding = 16.0F;
        public static final float NativeLabelBottomMargin = 4.0F;
        public static final float NativeButtonVerticalPadding = 8.0F;
        public static final float NativeInputVerticalPadding = 10.0F;
        public static final float NativeToolbarHeight = 44.0F;
        public static final float NativeSpacing = 8.0F;
        public static final float NativePanelMaxWidth = 400.0F;
        public static final float NativeToolbarWidth = 320.0F;
        public static final float NativePanelPhoneMargin = 32.0F;
        public static final float NativePanelWidthDivisor = 2.0F;
        public static final float NativeFieldHeight = 44.0F;
        public static final float NativeProgressHeight = 8.0F;
        public static final float NativeProgressTopMargin = 8.0F;
        public static final float NativeProgressCornerRadius = 4.0F;
        public static final float NativeTabFontSize = 12.0F;
        public static final float NativeTabVerticalPadding = 4.0F;
        public static final float NativeTabHorizontalPadding = 8.0F;
        /**
         * Multiplying by 1.1 enlarges by 10%; applied to 14, for example, it gives 15.4.
         */
        public static final float NativeCoinScale = 1.1F;
        public static final float NativeBodyFontSize = 14.0F;
        public static final float NativeTextViewHorizontalPadding = 8.0F;
        public static final float NativeTabletBreakpoint = 600.0F;
        public static final float NativeCoinSpacing = 4.0F;
        public static final float NativeCoinBaselineOffset = 0.18F;

        // Editor
        public static final float EditorPanelPadding = 16.0F;
        /**
         * Editor type sizes step 24, 16, 14, 12 from title to caption; the body size equals
         * NativeBodyFontSize.
         */
        public static final float EditorTitleFontSize = 24.0F;
        public static final float EditorSubtitleFontSize = 16.0F;
        public static final float EditorBodyFontSize = 14.0F;
        public static final float EditorCaptionFontSize = 12.0F;
        public static final float EditorCornerRadius = 8.0F;
        public static final float EditorBorderWidth = 1.0F;
        public static final float EditorButtonHeight = 44.0F;
        /**
         * Compact buttons are 8 shorter than the standard 44.
         */
        public static final float EditorCompactButtonHeight = 36.0F;
        public static final float EditorPrimaryHorizontalPadding = 20.0F;
        public static final float EditorGhostHorizontalPadding = 16.0F;
        /**
         * Primary buttons scale to 0.97 and fade to 0.8 when pressed; ghost buttons have only
         * opacity tokens, fading to 0.7.
         */
        public static final float EditorPrimaryPressedScale = 0.97F;
        public static final float EditorPrimaryPressedOpacity = 0.8F;
        public static final float EditorGhostPressedOpacity = 0.7F;
        public static final float EditorGhostPressedBorderOpacity = 0.5F;
        /**
         * Primary shadow radius shrinks from 6 to 2 when pressed.
         */
        public static final float EditorPrimaryShadowRadius = 6.0F;
        public static final float EditorPrimaryPressedShadowRadius = 2.0F;
    }

    public static final class Game {
        private Game() {}
        /**
         * ShareDialogHelper.shareApp writes this same name as its own literal, so renaming it here
         * does not change that share message.
         */
        public static final String DisplayName = "Mini Block Craft";
    }
}
