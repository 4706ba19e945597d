package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
 * in its signatures, and SDK 35's android-all lacks it, so WallpaperManager could not load there.
 * The shadow's setBitmap never uses it; the type only has to exist.
 */
public final class WallpaperDescription {
}
