package maruti.bharatiyabhugolanditihas;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
