/*
 * Value type whose equality rests on key when either side has one, and otherwise on the name's
 * string form, uri, bot and important. icon never takes part, and hashCode follows the same split.
 */
package app.notify;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class Person {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Person)) {
            return false;
        }
        Person person = (Person) o;
        // Example: with both keys null, a name of "Ann" held as a String and one held as a
        // StringBuilder compare equal, because both become "Ann". A null key against a non-null
        // key is never equal.
        return (this.key == null && person.key == null) ? Objects.equals(Objects.toString(this.name), Objects.toString(person.name)) && Objects.equals(this.uri, person.uri) && this.bot == person.bot && this.important == person.important : Objects.equals(this.key, person.key);
    }

    @Override
    public final int hashCode() {
        return this.key != null ? this.key.hashCode() : Objects.hash(Objects.toString(this.name), this.uri, this.bot, this.important);
    }
}
