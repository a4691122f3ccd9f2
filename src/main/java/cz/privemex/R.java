package cz.privemex;

public final class R {
  private R() {}

  public static final class attr {
    public static final int pull_containerResourceId = 0x7f010178;
    public static final int pull_displayResourceId = 0x7f010179;
    public static final int pull_duration = 0x7f01017a;
    public static final int pull_headerStrategy = 0x7f01017b;
    public static final int pull_headerType = 0x7f01017c;
    public static final int pull_pullMaxSize = 0x7f01017d;
    public static final int pull_refreshMode = 0x7f01017e;
    public static final int pull_resistance = 0x7f01017f;

    private attr() {}
  }

  public static final class drawable {
    public static final int refresh_flip = 0x7f0801a6;
    public static final int refresh_indicator = 0x7f0801a7;

    private drawable() {}
  }

  public static final class id {
    public static final int display = 0x7f090245;
    public static final int flip = 0x7f09033d;
    public static final int follow = 0x7f090356;
    public static final int front = 0x7f090398;
    public static final int indicator = 0x7f09045a;
    public static final int iv_indicator = 0x7f090583;
    public static final int material = 0x7f0907e4;
    public static final int overlap = 0x7f090833;
    public static final int progress = 0x7f090855;
    public static final int refresh_both = 0x7f0908c3;
    public static final int refresh_bottom = 0x7f0908c4;
    public static final int refresh_none = 0x7f0908cc;
    public static final int refresh_text = 0x7f0908cd;
    public static final int refresh_time = 0x7f0908ce;
    public static final int refresh_top = 0x7f0908cf;
    public static final int scroll = 0x7f09098a;
    public static final int text = 0x7f090a0a;

    private id() {}
  }

  public static final class layout {
    public static final int header_flip_layout = 0x7f0b0231;
    public static final int header_indicator_layout = 0x7f0b0232;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f004d;
    public static final int pull_to_refresh_check_network = 0x7f0f021a;
    public static final int pull_to_refresh_complete = 0x7f0f021b;
    public static final int pull_to_refresh_loading = 0x7f0f021f;
    public static final int pull_to_refresh_pull = 0x7f0f0220;
    public static final int pull_to_refresh_refreshing = 0x7f0f0222;
    public static final int pull_to_refresh_release = 0x7f0f0224;
    public static final int pull_to_refresh_retry = 0x7f0f0226;
    public static final int pull_to_refresh_time = 0x7f0f0227;
    public static final int pull_to_refresh_time_first = 0x7f0f0228;

    private string() {}
  }

  public static final class styleable {
    public static final int[] PullToRefreshLayout = {
      0x7f010178, 0x7f010179, 0x7f01017a, 0x7f01017b,
      0x7f01017c, 0x7f01017d, 0x7f01017e, 0x7f01017f
    };
    public static final int PullToRefreshLayout_pull_containerResourceId = 0;
    public static final int PullToRefreshLayout_pull_displayResourceId = 1;
    public static final int PullToRefreshLayout_pull_duration = 2;
    public static final int PullToRefreshLayout_pull_headerStrategy = 3;
    public static final int PullToRefreshLayout_pull_headerType = 4;
    public static final int PullToRefreshLayout_pull_pullMaxSize = 5;
    public static final int PullToRefreshLayout_pull_refreshMode = 6;
    public static final int PullToRefreshLayout_pull_resistance = 7;

    private styleable() {}
  }
}
