/* Stand-in for the Windows service control manager, over the table of services in file $NT_SERVICES. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "windows.h"

/* A service's handle is its row in the table; the manager's is row 0. */
struct SC_HANDLE__
{
   char name[256];
   char state[8];
   char path[1024];
};

static SC_HANDLE table;
static int count;

SC_HANDLE OpenSCManagerA(LPCSTR lpMachineName, LPCSTR lpDatabaseName, DWORD dwDesiredAccess)
{
   const char *path = getenv("NT_SERVICES");
   FILE *file = path == NULL ? NULL : fopen(path, "r");
   char line[1400];

   if (file == NULL) {
      return NULL;
   }
   table = malloc(sizeof *table);
   for (count = 1; fgets(line, sizeof line, file) != NULL; ) {
      table = realloc(table, (count + 1) * sizeof *table);
      count += sscanf(line, "%255[^\t]\t%7[^\t]\t%1023[^\r\n]", table[count].name, table[count].state,
                      table[count].path) == 3;
   }
   fclose(file);
   return table;
}

BOOL EnumServicesStatusA(SC_HANDLE hSCManager, DWORD dwServiceType, DWORD dwServiceState,
                         ENUM_SERVICE_STATUSA *lpServices, DWORD cbBufSize, DWORD *pcbBytesNeeded,
                         DWORD *lpServicesReturned, DWORD *lpResumeHandle)
{
   DWORD listed = 0;
   int i;

   for (i = 1; i < count; i++) {
      if (strcmp(table[i].state, "RUNNING") == 0) {
         if ((listed + 1) * sizeof *lpServices > cbBufSize) {
            return 0;
         }
         lpServices[listed++].lpServiceName = table[i].name;
      }
   }
   *lpServicesReturned = listed;
   return 1;
}

SC_HANDLE OpenServiceA(SC_HANDLE hSCManager, LPCSTR lpServiceName, DWORD dwDesiredAccess)
{
   int i;

   for (i = 1; i < count; i++) {
      if (strcmp(table[i].name, lpServiceName) == 0) {
         return &table[i];
      }
   }
   return NULL;
}

BOOL QueryServiceConfigA(SC_HANDLE hService, QUERY_SERVICE_CONFIGA *lpServiceConfig, DWORD cbBufSize,
                         DWORD *pcbBytesNeeded)
{
   lpServiceConfig->lpBinaryPathName = hService->path;
   return 1;
}

BOOL ControlService(SC_HANDLE hService, DWORD dwControl, SERVICE_STATUS *lpServiceStatus)
{
   FILE *file;
   int i;

   if (dwControl != SERVICE_CONTROL_STOP || (file = fopen(getenv("NT_SERVICES"), "w")) == NULL) {
      return 0;
   }
   strcpy(hService->state, "STOPPED");
   for (i = 1; i < count; i++) {
      fprintf(file, "%s\t%s\t%s\n", table[i].name, table[i].state, table[i].path);
   }
   return fclose(file) == 0;
}

BOOL CloseServiceHandle(SC_HANDLE hSCObject)
{
   if (hSCObject == table) {
      free(table);
   }
   return 1;
}
