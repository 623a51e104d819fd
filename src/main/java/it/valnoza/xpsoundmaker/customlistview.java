/*
 * Builds a scrolling vertical list inside a panel that the layout places. _initialize stores the
 * BA and the event prefix, and _designercreateview must run next, because it creates the column
 * that _add and every lookup use. _add keeps _values in step with the column's children, so one
 * child index also indexes _values. The click listener, _getitemfromview and _getvalue all rely on
 * that pairing.
 */
package it.valnoza.xpsoundmaker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;

/**
 * A scrolling column of panels, each with a value. A tap on a panel raises
 * "<eventname>_itemclick" with the panel's index and value. Indices follow the order of _add.
 */
public class customlistview {
public BA ba;
public String _eventname = "";
public B4XViewWrapper _base = null;
public LinearLayout _column = null;
public ArrayList<Object> _values = null;
public String  _initialize(BA _ba,String _eventname) throws Exception{
ba = _ba;
this._eventname = _eventname;
_values = new ArrayList<Object>();
return "";
}
/**
 * Fills the panel that the layout placed with a vertical scroll view holding the column.
 */
public String  _designercreateview(Object _base) throws Exception{
ScrollView _sv = null;
// _base is the raw panel that the layout loader passes in, wrapped so that its size can be read.
this._base = (B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base));
_sv = new ScrollView(ba.activity);
_column = new LinearLayout(ba.activity);
_column.setOrientation(LinearLayout.VERTICAL);
// The column goes inside the scroll view. The scroll view is added to the base panel at 0,0 with
// the panel's size read once, so a later resize of _base does not resize the list.
_sv.addView(_column);
((BALayout) _base).addView(_sv, new BALayout.LayoutParams(0, 0, this._base.getWidth(), this._base.getHeight()));
return "";
}
/**
 * Appends the panel at its own size. A tap reads the index when it happens.
 */
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
// Each row gets exactly the panel's own width and height, so a panel's size must be set before it
// is added.
_column.addView(_pnl.getObject(), new LinearLayout.LayoutParams(_pnl.getWidth(), _pnl.getHeight()));
// The value is appended right after its view, so panel n and value n share index n.
_values.add(_value);
_pnl.getObject().setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View _v) {
		int _index = _column.indexOfChild(_v);
		// The tapped panel is the sender, and the handler gets the index and the value: a tap on
		// the third added panel passes 2 and the third value given to _add.
		ba.raiseEvent(_v, _eventname + "_itemclick", _index, _values.get(_index));
	}
});
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _base;
}
/**
 * The index of the panel that holds the view.
 */
public int  _getitemfromview(B4XViewWrapper _v) throws Exception{
View _item = null;
_item = _v.getObject();
// Climbs parents until it reaches a direct child of the column. A button inside panel 3 climbs to
// that panel and gives 3. The view must lie inside the column.
while (_item.getParent() != _column) {
_item = (View) _item.getParent();
}
return _column.indexOfChild(_item);
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
// Each call builds a new wrapper. Android's getChildAt gives null for an index outside the column.
return (B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _column.getChildAt(_index)));
}
public int  _getsize() throws Exception{
// This equals _values.size(), since _add adds one view and one value together.
return _column.getChildCount();
}
public Object  _getvalue(int _index) throws Exception{
// ArrayList throws IndexOutOfBoundsException for a bad index, where _getpanel would wrap a null.
return _values.get(_index);
}
}
