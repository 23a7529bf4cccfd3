// Stand-in for the GreenDroid library's action bar item types, which no registry here serves.
package greendroid.widget;

public class ActionBarItem {
    public enum Type {
        Settings("Settings"),
        Search("Search");

        private final String label;

        Type(String label) {
            this.label = label;
        }

        /** The text a simple action bar button shows for this item. */
        public String getLabel() {
            return label;
        }
    }
}
