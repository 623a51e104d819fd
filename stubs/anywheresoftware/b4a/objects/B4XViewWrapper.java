// Stand-in for the Basic-for-Android runtime: a wrapper over any view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

public class B4XViewWrapper extends ViewWrapper<View> {

	public B4XViewWrapper GetView(int index) {
		return ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
	}

	public boolean getChecked() {
		return ((CompoundButton) getObject()).isChecked();
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}
}
