/*
 * Copies each field between the platform Person and a PersonData holder, in both directions, and
 * converts the icon between IconCompat and the platform Icon on the way. fromPerson and toPerson
 * share no state and can be called in any order.
 */
package fever;

import android.app.Person;

import androidx.annotation.DoNotInline;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Converts between the platform {@link Person} and {@link PersonData}.
 */
public abstract class PersonCompat {
  @DoNotInline
  public static PersonData fromPerson(Person person) {
    CharSequence name = person.getName();
    // A null platform icon stays null instead of being passed to createFromIcon.
    IconCompat iconCompat = person.getIcon() != null
                            ? IconCompat.createFromIcon(person.getIcon()): null;
    String uri = person.getUri();
    String key = person.getKey();
    boolean isBot = person.isBot();
    boolean isImportant = person.isImportant();
    PersonData personData = new PersonData();
    personData.name = name;
    personData.icon = iconCompat;
    personData.uri = uri;
    personData.key = key;
    personData.bot = isBot;
    personData.important = isImportant;
    return personData;
  }

  @DoNotInline
  public static Person toPerson(PersonData personData) {
    return new Person.Builder()
      .setName(personData.name)
      .setIcon(personData.icon != null
                 ? personData.icon.toIcon(null) : null)
      .setUri(personData.uri)
      .setKey(personData.key)
      .setBot(personData.bot)
      .setImportant(personData.important)
      .build();
  }
}
