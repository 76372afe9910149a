package yuth.photo.phoncont.locator.amblem.inc;

/**
 * One operator row, or one series looked up with its operator: name, state, icon index and the
 * coordinates of the state.
 */
public class OperatorInfo {

	private String operatorName;
	private String stateName;
	private int iconIndex;
	private String latitude;
	private String longitude;

	public OperatorInfo(String name, int number) {
		operatorName = name;
		iconIndex = number;
	}

	public OperatorInfo(String name, String state, int number, String latitude, String longitude) {
		this(name, number);
		stateName = state;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getStateName() {
		return stateName;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}
}
