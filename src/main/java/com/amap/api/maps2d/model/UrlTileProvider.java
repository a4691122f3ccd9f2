/*
 * Implements TileProvider by fetching tile bytes from a URL that subclasses supply through
 * getTileUrl. getTile downloads the whole response into memory and wraps it in a Tile with this
 * provider's width and height. It falls back to NO_TILE when no URL is given or reading fails.
 */
package com.amap.api.maps2d.model;

import com.amap.api.mapcore2d.ErrorReporter;
import com.amap.api.mapcore2d.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider{
	  private int tileWidth;
	  
	  private int tileHeight;

	  @Override
	  public final Tile getTile(int x, int y, int zoom) {
	    URL url = getTileUrl(x, y, zoom);
	    if (url == null) {
	      return NO_TILE;
	    }
	    LogHelper.log("UrlTileProvider", "url: " + url.toString(), 111);
	    Tile tile;
	    try
	    {
	      // openStream and the reads block the calling thread until the whole body arrives.
	      InputStream in = url.openStream();
	      try {
	        byte[] data = readStream(in);
	        
	        tile = new Tile(this.tileWidth, this.tileHeight, data);
	      } finally {
	        // Closing in finally releases the stream even when reading throws.
	        in.close();
	      }
	    }
	    catch (IOException e)
	    {
	    	ErrorReporter.report(e, "UrlTileProvider", "getTile");
	      tile = NO_TILE;
	    }
	    return tile;
	  }

	  private static byte[] readStream(InputStream input) throws IOException {
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    copyStream(input, bos);
	    return bos.toByteArray();
	  }

	  private static long copyStream(InputStream stream, OutputStream output) throws IOException {
	    long count = 0L;
	    byte[] buffer = new byte[4096];
	    
	    while (true) {
	      int n = stream.read(buffer);
	      // read returns -1 only at end of stream; a 0-byte read just loops again.
	      if (n == -1) {
	        return count;
	      }
	      output.write(buffer, 0, n);
	      count += n;
	    }
	  }

	  public abstract URL getTileUrl(int x, int y, int zoom);
}
