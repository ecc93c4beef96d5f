// Stand-in for the clip track view's slider listener (times in ms, slider positions in px).
package clip;

public interface VideoClipListener {
    void clipLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void clipRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void splitFirstSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void splitSecondSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void cropFirstLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void cropFirstRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void cropSecondLeftSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);

    void cropSecondRightSliderChange(long totalDuration, long rangeStart, long rangeEnd, long left, long right);
}
