package app.render;

/**
 * 경과 시간을 사람이 읽기 쉬운 형식으로 포맷팅하는 클래스.
 * 1분 미만은 1분으로, 1주일 이상은 고정 문구로 표시한다.
 */
public final class ElapsedTimeFormatter {
	public String label;
	public byte kind;
	public String text = "";
	public String result = "";
	public String info;
	public byte byteB = -1;
	public byte byteC;
	public byte byteD;
	public byte byteE = 0;
	public long startMillis = -1; // 시작 시각 (epoch ms)
	public short shortA = -1;
	public short shortB;

	public ElapsedTimeFormatter(String label, byte kind) {
		this.label = label;
		this.kind = kind;
	}

	/**
	 * 경과 시간을 계산하여 포맷 결과를 갱신한다.
	 */
	public final void update() {
		// Division truncates; a start left at -1 yields the week label, and a negative elapsed
		// time falls into the under-60 branch.
		long seconds = (Clock.nowMillis - startMillis) / 1000L;

		if (seconds < 60) {
			result = "1" + Units.minute;
		} else if (seconds < 60 * 60) {
			result = seconds / 60 + Units.minute;
		} else if (seconds < 60 * 60 * 24) {
			// For example, 3725 seconds gives 1 hour 2 minutes.
			result = seconds / (60 * 60) + Units.hour + " " + (seconds % (60 * 60)) / 60 + Units.minute;
		} else if (seconds < 60 * 60 * 24 * 7) {
			result = seconds / (60 * 60 * 24) + " " + Units.day;
		} else {
			result = Units.week;
		}
	}
}
