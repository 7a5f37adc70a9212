/*
 * Returns a new Person builder that has no values set yet.
 */
package unnamed;

import android.app.Person;

public final class PersonBuilderFactory {
    public static Person.Builder create() {
        return new Person.Builder();
    }
}
