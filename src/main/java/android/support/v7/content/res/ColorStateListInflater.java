/*
 * Turns a color state list XML resource into a ColorStateList. inflate moves the parser to the
 * root element and accepts only a selector. inflateSelector then reads each direct item child's
 * color and optional alpha multiplier, turns its remaining attributes into signed state ids, and
 * gathers both into parallel arrays that build the result. A non-null theme resolves themed
 * attribute values.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

final class ColorStateListInflater
{
	/**
	 * The parser must sit before the root element. Non-tag events before it are skipped, and an
	 * empty document or a root other than selector throws XmlPullParserException.
	 */
	public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException
	{
		AttributeSet attrs = Xml.asAttributeSet(parser);
		int type;
		// skip to the first START_TAG (2) or END_DOCUMENT (1)
		do
		{
			type = parser.next();
		}
		while ((type != XmlPullParser.START_TAG) && (type != XmlPullParser.END_DOCUMENT));
		if (type != XmlPullParser.START_TAG) {
			throw new XmlPullParserException("No start tag found");
		}
		String name = parser.getName();
		if (name.equals("selector")) {
			return inflateSelector(resources, parser, attrs, theme);
		}
		throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
	}

	private static ColorStateList inflateSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException
	{
		// Items sit one level below the selector: with the selector at depth 1, its items are at
		// depth 2.
		int innerDepth = 1 + parser.getDepth();
		int [][] stateSpecList= new int [20][] ;
		int[] colorList = new int[20];
		int listSize = 0;
		int type;
		while (true)
		{
			type = parser.next();
			if (type == XmlPullParser.END_DOCUMENT) {
				break;
			}
			int depth = parser.getDepth();
			// An end tag above item depth is the selector's own closing tag, so the list is
			// complete.
			if ((depth < innerDepth) && (type == XmlPullParser.END_TAG)) {
				break;
			}
			if ((type == XmlPullParser.START_TAG) && (depth <= innerDepth) && (parser.getName().equals("item")))
			{
				int[] styleable = R.styleable.ColorStateListItem;
				TypedArray typedArray;
				if (theme == null) {
					typedArray = resources.obtainAttributes(attrs, styleable);
				} else {
					typedArray = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
				}
				int color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
				float alphaMod = 1.0F;
				// android:alpha wins over the app alpha attribute; with neither, alphaMod stays
				// 1.0 and the color keeps its own alpha.
				if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
					alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0F);
				} else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
					alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0F);
				}
				typedArray.recycle();
				int attributeCount = attrs.getAttributeCount();
				int [] stateSpec= new int [attributeCount] ;
				int stateCount = 0;
				for (int index = 0; index < attributeCount; index++)
				{
					int stateResId = attrs.getAttributeNameResource(index);
					if ((stateResId != android.R.attr.color) && (stateResId != android.R.attr.alpha) && (stateResId != R.attr.alpha))
					{
						boolean checked = attrs.getAttributeBooleanValue(index, false);
						if (!checked)
						{
							// A false state is stored negated, so state_pressed="false" matches
							// only when the pressed state is absent.
							stateResId = -stateResId;
						}
						stateSpec[stateCount] = stateResId;
						stateCount++;
					}
				}
				// An item with no state attributes gets an empty spec, which matches every state,
				// so items after it are never chosen.
				int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
				// Example: a color alpha of 200 with alphaMod 0.5 gives round(100.0) = 100 as the
				// new alpha.
				int alpha = Math.round(Color.alpha(color) * alphaMod);
				color = ColorUtils.setAlphaComponent(color, alpha);
				colorList = GrowingArrayUtils.append(colorList, listSize, color);
				stateSpecList = GrowingArrayUtils.append(stateSpecList, listSize, trimmedSpec);
				listSize++;
			}
		}
		// Trims to exactly listSize entries so spare growth slots are not passed on; an empty
		// selector gives zero-length arrays.
		int[] colors = new int[listSize];
		int [][] stateSpecs = new int [listSize][] ;
		System.arraycopy(colorList, 0, colors, 0, listSize);
		System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
		return new ColorStateList(stateSpecs, colors);
	}
}
