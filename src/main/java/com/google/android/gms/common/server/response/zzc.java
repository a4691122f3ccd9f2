/*
 * Writes a FieldMappingDictionary as an int at id 1, a list at id 2 and a string at id 3, and
 * rebuilds one from such a Parcel, acting as its Parcelable.Creator. On read, the list at id 2 is
 * built element by element through FieldMappingDictionary.Entry.CREATOR, so each entry passes
 * through that type's own creator.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class zzc
  implements Parcelable.Creator
{
  static void a(FieldMappingDictionary dictionary, Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.zzb.a(parcel);
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 1, dictionary.a());
    // Id 2 carries dictionary.b() and id 3 carries dictionary.c(). The reader maps these to
    // entries and text, which are the second and third constructor arguments.
    com.google.android.gms.common.internal.safeparcel.zzb.b(parcel, 2, dictionary.b(), false);
    com.google.android.gms.common.internal.safeparcel.zzb.a(parcel, 3, dictionary.c(), false);
    com.google.android.gms.common.internal.safeparcel.zzb.c(parcel, start);
  }

  public FieldMappingDictionary a(Parcel parcel)
  {
    String text = null;
    int end = com.google.android.gms.common.internal.safeparcel.zza.b(parcel);
    int intValue = 0;
    // If id 2 is absent, entries stays null rather than becoming an empty list.
    ArrayList entries = null;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.safeparcel.zza.a(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.zza.a(header))
      {
      default:
        com.google.android.gms.common.internal.safeparcel.zza.g(parcel, header);
        break;
      case 1:
        intValue = com.google.android.gms.common.internal.safeparcel.zza.i(parcel, header);
        break;
      case 2:
        entries = com.google.android.gms.common.internal.safeparcel.zza.c(parcel, header, FieldMappingDictionary.Entry.CREATOR);
        break;
      case 3:
        text = com.google.android.gms.common.internal.safeparcel.zza.q(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza_2("Overread allowed size end=" + end, parcel);
    return new FieldMappingDictionary(intValue, entries, text);
  }

  /**
   * Returns an array of size null slots; a negative size throws NegativeArraySizeException.
   */
  public FieldMappingDictionary[] a(int size)
  {
    return new FieldMappingDictionary[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return a(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return a(size);
  }
}
