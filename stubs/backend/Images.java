/*
 * Stand-in backend: the images the data names (https://static.example/img/<kind>/<name>.png) are plain
 * one-colour PNG placeholders, one colour per kind (banner, icon, cover, avatar, ...).
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    static void register() {
        Backend.on("GET", "/img/{kind}/{name}", req -> {
            String kind = req.path("kind");
            boolean wide = kind.equals("banner") || kind.equals("cover") || kind.equals("ad");
            BufferedImage image = new BufferedImage(wide ? 320 : 96, wide ? 140 : 96, BufferedImage.TYPE_INT_RGB);
            float hue = (kind.hashCode() & 0xff) / 255f;
            int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Backend.Resp(200, "image/png", out.toByteArray());
        });
    }
}
