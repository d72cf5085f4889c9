/*
 * Checks that an image picked through RealmIconPickProxyActivity is cropped to its centre square,
 * scaled to 256x256, JPEG-encoded and passed to OnlineWorldsHelper's callback as Base64. The
 * source is a 300x200 PNG served by TempFolderDocumentsProvider. Its centred 200x200 square spans
 * x 50 to 249, which is all green, so only green must survive. The colour bands on either side
 * show whether the crop drifted.
 */
package com.mellevan.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** A picked image reaches the host's online callback as a Base64 JPEG of its centre, 256x256. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealmIconPickProxyActivityTest {
    /**
     * Holds the source PNG; the provider serves it by the document id "icon.png".
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pickedImageIsCroppedEncodedAndHandedToTheHost() throws Exception {
        // 300x200: a red band left, a blue band right, green in the centre square.
        BufferedImage png = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        // Bands: x 0-49 red, x 50-249 green, x 250-299 blue.
        Graphics2D g = png.createGraphics();
        g.setColor(Color.RED); g.fillRect(0, 0, 50, 200);
        g.setColor(Color.GREEN); g.fillRect(50, 0, 200, 200);
        g.setColor(Color.BLUE); g.fillRect(250, 0, 50, 200);
        ImageIO.write(png, "png", new File(tmp.getRoot(), "icon.png"));
        TempFolderDocumentsProvider.register(tmp.getRoot());
        List<String> handedOn = new ArrayList<>();
        // Every string the helper hands on is added to this list, so the test can count calls.
        OnlineWorldsHelper.initialize(handedOn::add);

        // The proxy starts the image picker on creation, without any call from a host.
        Activity proxy = Robolectric.buildActivity(RealmIconPickProxyActivity.class).setup().get();
        Intent picker = shadowOf(proxy).getNextStartedActivity();
        assertEquals("image/*", picker.getType());
        // Plays the picker's answer with the PNG's document URI.
        shadowOf(proxy).receiveResult(picker, Activity.RESULT_OK,
            new Intent().setData(TempFolderDocumentsProvider.documentUri("icon.png")));

        // Checked with no looper idle, so the hand-off happens within receiveResult.
        assertEquals(1, handedOn.size());
        // Decoded with NO_WRAP, the same flag form the encoded string is expected to use.
        BufferedImage jpeg = ImageIO.read(new ByteArrayInputStream(Base64.decode(handedOn.get(0), Base64.NO_WRAP)));
        assertEquals(256, jpeg.getWidth());
        assertEquals(256, jpeg.getHeight());
        // Two points sit two pixels in from opposite corners, where red or blue would appear if
        // the crop were off centre. The third is the middle.
        for (int[] xy : new int[][] {{2, 2}, {128, 128}, {253, 253}}) {
            Color c = new Color(jpeg.getRGB(xy[0], xy[1]));
            // Thresholds rather than exact values, since JPEG is lossy.
            assertTrue(c.getGreen() > 200 && c.getRed() < 60 && c.getBlue() < 60);
        }
    }
}
