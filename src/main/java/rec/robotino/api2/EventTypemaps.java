/*
 * Static helpers that copy raw frame data into AWT images. typemapImage builds an RGB image from
 * packed 3-byte pixels with a row stride, and typemapDepth builds a 16-bit grey image from one int
 * per pixel.
 */
package rec.robotino.api2;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.DataBufferUShort;

/**
 * Shapes the raw frames that native callbacks deliver into Java images.
 */
public class EventTypemaps {

  /**
   * data holds 3 bytes per pixel (red, green, blue), row after row, each row starting step bytes
   * after the one before. dataSize is the byte count and is not needed to shape the image.
   */
  public static Image typemapImage(byte[] data, long dataSize, long width, long height, long step) {
    BufferedImage image = new BufferedImage((int) width, (int) height, BufferedImage.TYPE_INT_RGB);
    int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    for (int y = 0; y < height; ++y) {
      for (int x = 0; x < width; ++x) {
        // The offset is the row start y*step plus 3 bytes per pixel; for example, with width 2 and
        // step 8, pixel (1,1) starts at byte 8+3=11. step may exceed 3*width when rows are padded.
        int i = (int) (y * step) + 3 * x;
        // & 0xff turns each signed byte into 0..255 before shifting, so a byte of 0xFF becomes 255
        // instead of -1 filling the upper bits.
        pixels[y * (int) width + x] = ((data[i] & 0xff) << 16) | ((data[i + 1] & 0xff) << 8) | (data[i + 2] & 0xff);
      }
    }
    return image;
  }

  /**
   * data holds one depth value per pixel, row after row. The image is 16-bit grey, so every value
   * up to 65535 is kept as it is.
   */
  public static Image typemapDepth(int[] data, long dataSize, long width, long height, long format, long stamp) {
    BufferedImage image = new BufferedImage((int) width, (int) height, BufferedImage.TYPE_USHORT_GRAY);
    short[] pixels = ((DataBufferUShort) image.getRaster().getDataBuffer()).getData();
    for (int i = 0; i < pixels.length; ++i) {
      // The cast keeps the low 16 bits: a value such as 40000 becomes a negative short but reads
      // back as 40000 from the unsigned buffer. data needs at least width*height entries.
      pixels[i] = (short) data[i];
    }
    return image;
  }

}
