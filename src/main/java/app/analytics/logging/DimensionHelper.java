package app.analytics.logging;

import android.content.Context;
import app.init.weather.util.StringDecoder;

public class DimensionHelper {
	
	// looks up a dimension resource by name; 0 when it does not exist
	public static  int getDimensionSize(Context context){
		int result = 0;
		int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}
}
